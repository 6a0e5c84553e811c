/*
 * Reacts to values for the start screen's MemoryStartFragment, with the branch chosen by the type
 * fixed at construction. Type 0 receives the memory list, marks each memory as due now and trims
 * the list to memoryPlus entries. It then hands the list to a ProfileViewModel coroutine, starts a
 * progress update for the list's size, and starts a ProgressTimerTask. The default branch receives
 * each progress value and shows it on the bar. Once the value passes 100, it stops the timer and
 * replaces this screen, passing the book in a Bundle under BOOK.
 */
package app.memory2;

import android.os.Bundle;
import android.widget.ProgressBar;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.book.memory.MemoryStartFragment;

import collections.LayerBaseView;

import com.google.android.material.datepicker.d_2;

import functions.Function1;

import java.util.List;

import lambda.Lambda;

import kotlin.Unit;

import navigation.NavController;

import app.support.AppHelpersKt;

// Observers of the start screen: 0 = memories to learn, default = progress value.
public final class MemoryStartCallback extends Lambda implements Function1 {
    public final int type;
    public final MemoryStartFragment fragment;

    public MemoryStartCallback(MemoryStartFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        MemoryStartFragment memoryStartFragment = this.fragment;
        switch (type) {
            case 0: {
                List list = (List) obj;
                // The memories are changed in place, so the trimmed list below holds these same
                // marked objects.
                for (Memory memory : (List<Memory>) list) {
                    memory.setMemory(true);
                    memory.setNextTime(System.currentTimeMillis());
                }
                // Keep at most memoryPlus memories for this session.
                if (memoryStartFragment.memoryPlus <= list.size()) {
                    // Example: with memoryPlus 20 and 35 memories, the first 20 are kept. With 10
                    // memories the condition fails and all 10 remain. With exactly 20, subList
                    // covers the whole list.
                    list = LayerBaseView.copyList(list).subList(0, memoryStartFragment.memoryPlus);
                }
                MemoryStartViewModel viewModel = memoryStartFragment.getViewModel();
                d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new ProfileViewModel(list, null), 3);
                MemoryStartViewModel viewModel2 = memoryStartFragment.getViewModel();
                int size = list.size();
                d_2.M(AppHelpersKt.getViewModelScope(viewModel2), null, 0, new UpdateProgressCoroutine(size, null), 3);
                // Delay 0 and period 10 ms. Starting from the view model's initial 0, the default
                // branch first sees a value above 100 at 101, after about 101 ticks, roughly one
                // second.
                memoryStartFragment.timer.schedule(new ProgressTimerTask(memoryStartFragment, 0), 0L, 10L);
                return unit;
            }
            default: {
                Integer num = (Integer) obj;
                ProgressBar progressBar = memoryStartFragment.progressBar;
                if (progressBar == null) {
                    d_2.f0("progressBar");
                    throw null;
                }
                progressBar.setProgress(num.intValue());
                // The comparison is strict, so a progress of 100 waits for one more tick.
                if (num.intValue() > 100) {
                    memoryStartFragment.timer.cancel();
                    // Popping first replaces the start screen with the destination instead of
                    // stacking on top of it.
                    AppHelpersKt.findNavController(memoryStartFragment).popBackStack();
                    NavController navController = AppHelpersKt.findNavController(memoryStartFragment);
                    Bundle bundle = new Bundle();
                    Book book = memoryStartFragment.book;
                    // A null book ends the call with a throw before navigating.
                    if (book == null) {
                        d_2.f0("book");
                        throw null;
                    }
                    bundle.putSerializable("BOOK", book);
                    navController.navigate(2131296418, bundle);
                }
                return unit;
            }
        }
    }
}
