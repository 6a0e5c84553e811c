/*
 * Suspend lambda base typed on Resumable. The runtime calls the final create with any
 * Continuation; it turns completion into a Resumable through Resumable.of, passing a Resumable or
 * null as is, then returns the subclass's create result as a Continuation.
 */
package util.coroutines;

import util.continuation.Resumable;

/** kotlin.coroutines.jvm.internal.SuspendLambda whose continuations are Resumables. */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements Resumable {

    public SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Object value, Resumable completion);

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, Resumable.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
