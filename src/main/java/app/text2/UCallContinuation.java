/*
 * Continuation object for StringUtils.suspendUCall. On resumption it keeps the incoming result,
 * sets the top bit of state, and calls suspendUCall again with null arguments and itself as the
 * continuation.
 */
package app.text2;

import kotlin.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;
import app.util.StringUtils;

public final class UCallContinuation extends ContinuationImpl {
    public Object result;
    public final StringUtils owner;
    public int state;

    public UCallContinuation(StringUtils stringUtils, Continuation continuation) {
        super(continuation);
        this.owner = stringUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.suspendUCall(null, null, this);
    }
}
