package z7;

/**
 * kotlin.coroutines.Continuation under its shrunk name. Every e_2 is a real Continuation; a
 * Continuation that comes from the coroutine runtime is taken in as an e_2 through {@link #of}.
 */
public interface e_2 extends kotlin.coroutines.Continuation<Object> {

    /** Returns the continuation itself when it is an e_2, else an e_2 that hands on to it. */
    static e_2 of(Object continuation) {
        if (continuation == null || continuation instanceof e_2) {
            return (e_2) continuation;
        }
        kotlin.coroutines.Continuation<Object> real = (kotlin.coroutines.Continuation<Object>) continuation;
        return new e_2() {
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
