/*
 * Holds the memory list and the progress count for the start screen.
 */
package app.memory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a1_2;

public final class MemoryStartViewModel extends a1_2 {
    public final MutableLiveData memoriesData = new MutableLiveData();
    public final MutableLiveData progressData = new MutableLiveData();

    public MemoryStartViewModel() {
        // Starts at 0 so ProgressTickTask has a number to increment; a null value would stay null.
        this.progressData.setValue(0);
    }
}
