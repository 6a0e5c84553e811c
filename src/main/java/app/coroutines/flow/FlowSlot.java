package app.coroutines.flow;

import kotlin.coroutines.Continuation;

/** A collector slot of a SlotFlow (kotlinx.coroutines' AbstractSharedFlowSlot). */
public abstract class FlowSlot {
    /** Takes the slot for a new collector of flow; false when it is already taken. */
    public abstract boolean allocate(SlotFlow flow);

    /** Frees the slot; returns the continuations that the freeing lets resume. */
    public abstract Continuation[] free(SlotFlow flow);
}
