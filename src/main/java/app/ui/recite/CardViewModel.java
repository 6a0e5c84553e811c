package app.ui.recite;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;

import com.google.android.material.datepicker.d_2;

/**
 * Holds the card, memory and wrong streams shared by the quiz and picture pages. Each method
 * starts its work in viewModelScope.
 */
public final class CardViewModel extends a1_2 {
    public final m0_2 cardLiveData = new m0_2();
    public final m0_2 memoryLiveData = new m0_2();
    public final m0_2 wrongLiveData = new m0_2();

    public final void loadCard(int cardId) {
        d_2.M(AppHelpersKt.viewModelScope(this), null, 0, new CardsCollector(cardId, this, null), 3);
    }

    public final void saveMemory(Memory memory) {
        d_2.M(AppHelpersKt.viewModelScope(this), null, 0, new SaveMemoryJob(memory, null), 3);
    }

    /**
     * Accepts any number of Wrong records in one call.
     */
    public final void saveWrong(Wrong... wrong) {
        d_2.M(AppHelpersKt.viewModelScope(this), null, 0, new SaveWrongsJob(wrong, null), 3);
    }

    /** The name the card screens' listeners save a changed memory by. */
    public final void updateMemory(Memory memory) {
        saveMemory(memory);
    }
}
