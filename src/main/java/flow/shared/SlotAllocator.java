/*
 * Tracks one collector's read position in a UserViewModel buffer. allocate claims the slot at the
 * flow's replay index and may lower the flow's minimum collector index, while free resets the slot
 * and returns what updateCollectorIndex gives for the old index.
 */
package flow.shared;

import kotlin.coroutines.Continuation;
import app.coroutines.core.PendingContinuation;
import app.coroutines.flow.FlowSlot;
import app.coroutines.flow.SlotFlow;

public final class SlotAllocator extends FlowSlot {
    public PendingContinuation waiter;
    /**
     * -1 means unallocated, and allocate refuses any slot whose index is 0 or more.
     */
    public long index = -1L;

    @Override
    public final boolean allocate(SlotFlow owner) {
        UserViewModel flow = (UserViewModel) owner;
        if (this.index >= 0L) return false; // already allocated
        long newIndex = flow.replayIndex;
        // Example: replayIndex 5 with minCollectorIndex 8 lowers the minimum to 5; with
        // minCollectorIndex 3 it stays 3.
        if (newIndex < flow.minCollectorIndex) {
            flow.minCollectorIndex = newIndex;
        }
        this.index = newIndex;
        return true;
    }

    @Override
    public final Continuation[] free(SlotFlow owner) {
        UserViewModel flow = (UserViewModel) owner;
        long index = this.index;
        // The index is read before the reset so the flow still gets the old position.
        this.index = -1L;
        waiter = null;
        return flow.updateCollectorIndex(index);
    }
}
