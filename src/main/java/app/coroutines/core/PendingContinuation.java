package app.coroutines.core;

/** kotlinx.coroutines.CancellableContinuation: a suspended emitter or collector waiting to resume. */
public interface PendingContinuation extends kotlinx.coroutines.CancellableContinuation<Object> {
}
