package app.coroutines.core;

/** kotlinx.coroutines.Job. */
public interface JobHandle extends kotlinx.coroutines.Job {
}
