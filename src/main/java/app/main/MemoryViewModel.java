/*
 * Keeps a memories live data and saves a given list of memories by launching a SaveMemoriesTask on
 * this view model's scope, so the caller does not wait for the save.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.support.AppHelpersKt;
import com.google.android.material.datepicker.d_2;
import java.util.List;

public final class MemoryViewModel extends androidx.lifecycle.a1_2 {
    public final MutableLiveData memories = new MutableLiveData();

    public final void saveMemories(List memories) {
        d_2.o(memories, "memories");
        d_2.M(AppHelpersKt.getViewModelScope(this), null, 0,
                new SaveMemoriesTask(memories, null), 3);
    }
}
