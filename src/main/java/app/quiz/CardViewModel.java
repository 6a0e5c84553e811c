/*
 * Holds the card, memory and wrong-answer values that the card fragments read, and turns each load
 * or save request into a new task object handed to d_2.M together with this view model's scope.
 */
package app.quiz;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import com.google.android.material.datepicker.d_2;

public final class CardViewModel extends a1_2 {

    public final m0_2 cards = new m0_2();
    public final m0_2 memories = new m0_2();

    public final m0_2 wrongs = new m0_2();

    public final void loadCard(int cardId) {
        d_2.M(AppHelpersKt.getViewModelScope(this), null, 0, new LoadCardCoroutine(cardId, this, null), 3);
    }

    public final void saveMemory(Memory memory) {
        d_2.M(AppHelpersKt.getViewModelScope(this), null, 0, new SaveMemoryCoroutine(memory, null), 3);
    }

    public final void saveWrongs(Wrong... wrongArr) {
        d_2.M(AppHelpersKt.getViewModelScope(this), null, 0, new SaveWrongsCoroutine(wrongArr, null), 3);
    }

    /** The name the card screens' listeners save a changed memory by. */
    public final void updateMemory(Memory memory) {
        // Delegates straight to saveMemory, so both names run the same SaveMemoryCoroutine task.
        saveMemory(memory);
    }
}
