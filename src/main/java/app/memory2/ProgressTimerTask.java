/*
 * Runs on the java.util.Timer thread, so each new progress goes out through postValue, which hands
 * it to the main thread, rather than setValue. MemoryStartCallback schedules this task and cancels
 * the timer once progress passes 100.
 */
package app.memory2;

import androidx.lifecycle.MutableLiveData;

import cn.rendanix.app.ui.book.memory.MemoryStartFragment;

import java.util.TimerTask;

// Advances the start screen's progress by one on every tick.
public final class ProgressTimerTask extends TimerTask {
    /**
     * Both branches of run do the same thing, so this value does not change behaviour.
     */
    public final int type;
    public final MemoryStartFragment fragment;

    public ProgressTimerTask(MemoryStartFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int type = this.type;
        MemoryStartFragment memoryStartFragment = this.fragment;
        switch (type) {
            case 0: {
                MutableLiveData<Integer> progress = memoryStartFragment.getViewModel().progress;
                Integer value = progress.getValue();
                // Example: a value of 5 posts 6; a null value is posted as null.
                progress.postValue(value == null ? null : Integer.valueOf(value.intValue() + 1));
                return;
            }
            default: {
                MutableLiveData<Integer> progress = memoryStartFragment.getViewModel().progress;
                Integer value = progress.getValue();
                progress.postValue(value == null ? null : Integer.valueOf(value.intValue() + 1));
                return;
            }
        }
    }
}
