package util.continuation;

/**
 * kotlin.coroutines.Continuation. Every Resumable is a real Continuation; one that comes from the
 * coroutine runtime is taken in as a Resumable through {@link #of}.
 */
public interface Resumable extends kotlin.coroutines.Continuation<Object> {

    /** Returns the continuation itself when it is a Resumable, else a Resumable that hands on to it. */
    static Resumable of(Object continuation) {
        if (continuation == null || continuation instanceof Resumable) {
            return (Resumable) continuation;
        }
        kotlin.coroutines.Continuation<Object> real = (kotlin.coroutines.Continuation<Object>) continuation;
        return new Resumable() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
