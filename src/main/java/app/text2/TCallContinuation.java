/*
 * Continuation object for StringUtils.suspendTCall. On resumption it keeps the incoming result,
 * sets the top bit of state, and calls suspendTCall again with null arguments and itself as the
 * continuation.
 */
package app.text2;

import kotlin.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;
import app.util.StringUtils;

public final class TCallContinuation extends ContinuationImpl {
    public Object result;
    public final StringUtils owner;
    public int state;

    public TCallContinuation(StringUtils stringUtils, Continuation completion) {
        super(completion);
        this.owner = stringUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.suspendTCall(null, null, this);
    }
}
