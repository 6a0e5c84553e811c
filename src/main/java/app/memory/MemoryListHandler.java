/*
 * Serves as two callbacks for the memory start screen, with kind choosing which. Kind 0 takes a
 * list of memories, marks each as due now, trims the list to the fragment's memoryPlus limit,
 * hands the save and count work to the view model's scope, and starts a timer that runs
 * ProgressTickTask every 10 ms. Any other kind takes an integer progress, shows it on the progress
 * bar and, once it passes 100, stops the timer and calls n and then k with the review action on
 * the nav controller.
 */
package app.memory;

import android.widget.ProgressBar;

import app.support.AppHelpersKt;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.main.memory.MemoryStartFragment;

import com.google.android.material.datepicker.d_2;

import e1.e0_2;

import h8.l_2;

import i8.i_2;

import java.util.List;

import kotlin.Unit;

public final class MemoryListHandler extends i_2 implements l_2 {
    public final int kind;
    public final MemoryStartFragment fragment;

    public MemoryListHandler(MemoryStartFragment memoryStartFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = memoryStartFragment;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        MemoryStartFragment memoryStartFragment = this.fragment;
        switch (this.kind) {
            case 0:
                List<Memory> list = (List) obj;
                d_2.n(list, "list");
                // Every memory in the full list is flagged and stamped with the current time
                // before the trim below.
                for (Memory memory : list) {
                    memory.setMemory(true);
                    memory.setNextTime(System.currentTimeMillis());
                }
                int size = list.size();
                int i = memoryStartFragment.memoryPlus;
                // The trim applies only when memoryPlus is at most the list size. With 30 memories
                // and memoryPlus 20, the first 20 of the s6.i_2.a0 result are kept; with 10
                // memories and memoryPlus 20, all 10 stay as they are.
                if (i <= size) {
                    list = s6.i_2.a0(list).subList(0, i);
                }
                MemoryStartViewModel viewModel = memoryStartFragment.getViewModel();
                viewModel.getClass();
                d_2.o(list, "memories");
                d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new SaveMemoriesTask(list, null), 3);
                MemoryStartViewModel viewModel2 = memoryStartFragment.getViewModel();
                // The count sent on is the size after trimming, which is 20 in the example above.
                int count = list.size();
                viewModel2.getClass();
                d_2.M(AppHelpersKt.getViewModelScope(viewModel2), null, 0, new MemoryCountTask(count, null), 3);
                // A zero delay and a 10 ms period, so the first tick runs at once.
                memoryStartFragment.timer.schedule(new ProgressTickTask(memoryStartFragment, 0), 0L, 10L);
                break;
            default:
                Integer it = (Integer) obj;
                ProgressBar progressBar = memoryStartFragment.progressBar;
                if (progressBar != null) {
                    d_2.n(it, "it");
                    progressBar.setProgress(it.intValue());
                    // The test is strictly greater than 100: a value of 100 fills the bar and the
                    // timer keeps running, and 101 is the first value that stops it and navigates.
                    if (it.intValue() > 100) {
                        memoryStartFragment.timer.cancel();
                        e0_2 navController = AppHelpersKt.findNavController(memoryStartFragment);
                        navController.n();
                        navController.k(R.id.action_global_review_main, null);
                        break;
                    }
                } else {
                    d_2.f0("progressBar");
                    throw null;
                }
                break;
        }
        return unit;
    }
}
