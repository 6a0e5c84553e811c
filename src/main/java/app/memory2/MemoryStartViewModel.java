/*
 * Holds the start screen's memory list and a progress counter starting at 0, which
 * ProgressTimerTask increments and MemoryStartCallback displays.
 */
package app.memory2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.rendanix.app.data.entity.Memory;

import java.util.List;

public final class MemoryStartViewModel extends ViewModel {
    public final MutableLiveData<List<Memory>> memories = new MutableLiveData<>();
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    public MemoryStartViewModel() {
        this.progress.setValue(0);
    }
}
