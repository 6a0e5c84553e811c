/*
 * Gives Java classes a Kotlin continuation base; the completion passed in is resumed when their
 * work ends.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
