/*
 * Carries a suspended Flow.share call between resumptions: a flow state, the last result and a
 * step label. Each resume calls share on the owner with a null collector and this object.
 */
package flow.shared;

import kotlin.coroutines.Continuation;
import app.coroutines.base.BaseContinuation;
import app.coroutines.flow.FlowState;

public final class SuspendingGetContinuation extends BaseContinuation {
    public FlowState state;
    public Object value;
    public int label;
    public final Flow owner;

    public SuspendingGetContinuation(Flow owner, Continuation uCont) {
        super(uCont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        label |= Integer.MIN_VALUE;
        return owner.share(null, this);
    }
}
