/*
 * Lets Java subclasses act as Kotlin continuations that resume the given completion when they
 * finish.
 */
package app.coroutines.base;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
