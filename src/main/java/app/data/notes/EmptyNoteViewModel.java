package app.data.notes;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/**
 * Holds no state; nothing allocated in its constructor outlives the call.
 */
public final class EmptyNoteViewModel extends a1_2 {
    public EmptyNoteViewModel() {
        // The live data created here is not kept.
        new m0_2();
    }
}
