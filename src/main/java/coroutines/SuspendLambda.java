/*
 * Lets Java classes extend Kotlin's suspend-lambda base under this package's name.
 */
package coroutines;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    /**
     * arity is the lambda's parameter count, and completion receives its outcome.
     */
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
