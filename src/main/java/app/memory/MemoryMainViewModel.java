/*
 * Holds the LiveData for the memory review screen and turns save calls into tasks. saveMemory
 * passes the view model itself along with the memory to SaveMemoryTask, while saveRecords passes
 * only the records; both hand their task to d_2.M with the scope from AppHelpersKt. cardData and
 * recordData are filled by CardUpdateContinuation and RecordUpdateContinuation.
 */
package app.memory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a1_2;

import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Record;

import com.google.android.material.datepicker.d_2;

public final class MemoryMainViewModel extends a1_2 {
    public final MutableLiveData memoryData = new MutableLiveData();
    public final MutableLiveData recordData = new MutableLiveData();
    public final MutableLiveData cardData = new MutableLiveData();

    public final void saveMemory(Memory memory) {
        d_2.M(AppHelpersKt.getViewModelScope(this), null, 0, new SaveMemoryTask(memory, this, null), 3);
    }

    /**
     * Varargs, so a caller that passes a single record here sends a one-element array.
     */
    public final void saveRecords(Record... recordArr) {
        d_2.M(AppHelpersKt.getViewModelScope(this), null, 0, new SaveRecordsTask(recordArr, null), 3);
    }
}
