/*
 * Advances the start screen's progressData by one each time a Timer runs it. Both kinds perform
 * the same increment.
 */
package app.memory;

import androidx.lifecycle.MutableLiveData;

import cn.rendanix.app.ui.main.memory.MemoryStartFragment;

import java.util.TimerTask;

public final class ProgressTickTask extends TimerTask {
    public final int kind;
    public final MemoryStartFragment fragment;

    public ProgressTickTask(MemoryStartFragment memoryStartFragment, int i) {
        this.kind = i;
        this.fragment = memoryStartFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MemoryStartFragment fragment = this.fragment;
        switch (i) {
            // Runs on the Timer's own thread, so the new value is sent with postValue rather than
            // setValue.
            case 0:
                int i2 = MemoryStartFragment.emptyIndex;
                MutableLiveData mutableLiveData = fragment.getViewModel().progressData;
                Object value = mutableLiveData.getValue();
                Object obj = null;
                Integer num = (Integer) value;
                // A null current value is posted as null and never incremented. Starting from the
                // 0 set in MemoryStartViewModel, the 101st increment posts 101.
                if (num != null) {
                    obj = Integer.valueOf(num.intValue() + 1);
                }
                mutableLiveData.postValue(obj);
                return;
            default:
                int i3 = MemoryStartFragment.emptyIndex;
                MutableLiveData mutableLiveData2 = fragment.getViewModel().progressData;
                Object value2 = mutableLiveData2.getValue();
                Object obj2 = null;
                Integer num2 = (Integer) value2;
                if (num2 != null) {
                    obj2 = Integer.valueOf(num2.intValue() + 1);
                }
                mutableLiveData2.postValue(obj2);
                return;
        }
    }
}
