package app.coroutines.flow;

/** A shared flow that hands out collector slots (kotlinx.coroutines' AbstractSharedFlow). */
public interface SlotFlow {
}
