package z7;

/** The key of a coroutine context element (CoroutineContext.Key). */
public interface h_2 {
}
