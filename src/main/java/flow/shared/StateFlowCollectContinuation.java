/*
 * Carries a suspended MutableValueFlow.share call between resumptions: the flow, emitter, state
 * slot, job handle, a value, the latest input and a step label. Each resume stores the result in
 * input and calls share on the owner with a null collector and this object.
 */
package flow.shared;

import kotlin.coroutines.Continuation;
import app.coroutines.base.BaseContinuation;
import app.coroutines.core.JobHandle;

public final class StateFlowCollectContinuation extends BaseContinuation {
    public MutableValueFlow flow;
    public FlowEmitter emitter;
    public StateSlot slot;
    public JobHandle allocator;
    public Object value;
    public Object input;
    public int label;
    public final MutableValueFlow owner;

    public StateFlowCollectContinuation(MutableValueFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the sign bit of label and keeps its low bits before share is re-entered.
        label |= Integer.MIN_VALUE;
        return owner.share(null, this);
    }
}
