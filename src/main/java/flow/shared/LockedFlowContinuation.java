/*
 * Carries a suspended UserViewModel.collect call between resumptions: the flow, emitter, slot
 * allocator, job handle, last result and a step label. The owner is fixed at construction, and
 * each resume calls collect on it with this object.
 */
package flow.shared;

import kotlin.coroutines.Continuation;
import app.coroutines.base.BaseContinuation;
import app.coroutines.core.JobHandle;

public final class LockedFlowContinuation extends BaseContinuation {
    public UserViewModel flow;
    public FlowEmitter emitter;
    public SlotAllocator allocator;
    public JobHandle slot;
    public Object value;
    public int label;
    public final UserViewModel owner;

    public LockedFlowContinuation(UserViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of label and keeps its low bits before collect is re-entered.
        label |= Integer.MIN_VALUE;
        return UserViewModel.collect(owner, null, this);
    }
}
