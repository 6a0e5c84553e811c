package app.coroutines.core;

/** kotlinx.coroutines.DisposableHandle. */
public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
