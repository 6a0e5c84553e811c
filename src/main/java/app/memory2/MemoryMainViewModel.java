/*
 * Holds the memory screen's state and starts its saves. The state is the current book plus three
 * MutableLiveData fields. Each save method wraps its arguments in a coroutine object and passes
 * that object, with this view model's scope, to d_2.M.
 */
package app.memory2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Record;

import com.google.android.material.datepicker.d_2;

import app.support.AppHelpersKt;

public final class MemoryMainViewModel extends androidx.lifecycle.a1_2 {
    public Book book;
    /**
     * memories, records and cards are separate streams. SaveRecordCoroutine sets records and
     * SaveCardCoroutine sets cards.
     */
    public final MutableLiveData<Memory> memories = new MutableLiveData<>();
    public final MutableLiveData<Record> records = new MutableLiveData<>();
    public final MutableLiveData<Card> cards = new MutableLiveData<>();

    public final void saveMemory(Memory memory) {
        d_2.M(AppHelpersKt.getViewModelScope(this), null, 0, new SaveMemoryCoroutine(memory, this, null), 3);
    }

    /**
     * All given records go to a single InsertRecordsCoroutine; the click listener passes one at a
     * time.
     */
    public final void saveRecords(Record... record) {
        d_2.M(AppHelpersKt.getViewModelScope(this), null, 0, new InsertRecordsCoroutine(record, null), 3);
    }

    /** Saves the changed cards (the session's card menu unmarks one). */
    public final void updateCards(java.util.List<Card> cards) {
        d_2.M(AppHelpersKt.getViewModelScope(this), null, 0, new memorymodel.UpdateCardsJob(cards, null), 3);
    }
}
