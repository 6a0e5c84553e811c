/*
 * Records whether a MutableValueFlow collector slot is in use in one field updated through an
 * atomic field updater. allocate takes a free slot by moving the state from null to a marker
 * value, and free puts it back to null and returns the shared empty continuation array.
 */
package flow.shared;

import kotlin.coroutines.Continuation;
import app.coroutines.flow.FlowSlot;
import app.coroutines.flow.SlotFlow;
import app.work.ContinuationArrays;
import com.google.android.material.datepicker.d_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A specialized slot used for collecting into MutableValueFlow.
 */
public final class StateSlot extends FlowSlot {
    // Updates the field "_state" by name.
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            StateSlot.class, Object.class, "_state");
    /**
     * null means the slot is free, and any other value means it is taken.
     */
    private volatile Object _state;

    @Override
    public final boolean allocate(SlotFlow flow) {
        // A state that is already set means another collector holds the slot, so allocation fails.
        if (STATE_UPDATER.get(this) != null) {
            return false;
        }
        STATE_UPDATER.set(this, d_2.q);
        return true;
    }

    @Override
    public final Continuation[] free(SlotFlow flow) {
        // Clearing to null lets the next allocate succeed, and no waiting continuations are handed
        // back.
        STATE_UPDATER.set(this, null);
        return ContinuationArrays.EMPTY;
    }
}
