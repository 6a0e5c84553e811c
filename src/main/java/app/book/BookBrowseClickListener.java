/*
 * Handles the buttons of the selection bar on a book's memory list, choosing the action by the
 * kind fixed at construction. Kinds 0 to 2 change the adapter's selection state and then refresh
 * either the bars or the check count. Any other kind turns each checked card into a Memory row
 * with its memory flag cleared and hands the rows to a SaveMemoriesCoroutine on the view model's
 * scope.
 */
package app.book;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.book.ui.SaveMemoriesCoroutine;
import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;

/**
 * The selection bar of a book's memory list (BookBrowseFragment2): 0 leaves selection, 1 checks all,
 * 2 checks the range between the first and last checked, 3 takes the checked cards out of memory.
 */
public final class BookBrowseClickListener implements View.OnClickListener {
    public final BookBrowseFragment2 fragment;
    public final int kind;

    public BookBrowseClickListener(BookBrowseFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.adapter.toggleSelectionMode();
                boolean selecting = fragment.adapter.isSelectionMode();
                // The action and select bars show only in selection mode and the default bar only
                // outside it, so exactly one set is visible.
                fragment.actionBar.setVisibility(selecting ? View.VISIBLE : View.GONE);
                fragment.selectBar.setVisibility(selecting ? View.VISIBLE : View.GONE);
                fragment.defaultBar.setVisibility(selecting ? View.GONE : View.VISIBLE);
                return;
            case 1:
                fragment.adapter.selectAll();
                fragment.updateCheckCount();
                return;
            case 2:
                fragment.adapter.selectRange();
                fragment.updateCheckCount();
                return;
            default: {
                List<Memory> memories = new ArrayList<>();
                // getSelectedCards yields plain Objects, so each is cast to Card; with nothing
                // checked the list stays empty and the toast still shows.
                for (Object card : fragment.adapter.getSelectedCards()) {
                    Memory memory = AppHelpersKt.toMemory((Card) card);
                    // Every converted card gets its memory flag cleared before the list is handed
                    // on.
                    memory.setMemory(false);
                    memories.add(memory);
                }
                com.google.android.material.datepicker.d_2.M(coroutines.ViewModelScopes.getViewModelScope(fragment.viewModel), null, 0,
                        new SaveMemoriesCoroutine(memories, null), 3);
                Toast.makeText(fragment.k(), "移除", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
