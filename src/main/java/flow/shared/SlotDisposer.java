/*
 * Removes one pending entry from a UserViewModel buffer when disposed. It records the entry's
 * index, value and continuation at construction. dispose locks the flow, checks that the entry is
 * still in the buffer and still this object, swaps in the no-value token and then calls
 * cleanupTail.
 */
package flow.shared;

import kotlin.coroutines.Continuation;
import app.coroutines.core.Disposable;
import app.coroutines.core.PendingContinuation;
import app.support.AppHelpersKt;

public final class SlotDisposer implements Disposable {
    public final UserViewModel slotFlow;
    public final long index;
    public final Object value;
    public final Continuation continuation;

    public SlotDisposer(UserViewModel slotFlow, long index, Object value, PendingContinuation continuation) {
        this.slotFlow = slotFlow;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        UserViewModel slotFlow = this.slotFlow;
        synchronized (slotFlow) {
            // Indices below head have already left the buffer, so there is nothing to clear.
            if (index < slotFlow.head()) return; // slot is already free
            Object[] slots = slotFlow.buffer;
            int i = (int) index;
            // The buffer length minus one is used as a mask, so with 8 slots index 13 maps to 13 &
            // 7 = 5; another object there means this entry was already replaced.
            if (slots[slots.length - 1 & i] != this) return; // slot is already free
            slots[i & slots.length - 1] = AppHelpersKt.noValueToken;
            slotFlow.cleanupTail(); // gc
        }
    }
}
