/*
 * Handles clicks on SelectionFragment's action views, choosing the behaviour by the mode given at
 * construction. Mode 0 flips the adapter's multi-select flag and shows or hides the action bar to
 * match. Mode 1 marks every card selected. Mode 2 launches one WrongSaveCoroutine per checked
 * card, and mode 3 (or any value outside 0–2) launches one MemorySaveCoroutine per checked card.
 * Each branch reads the adapter and view model from the fragment at click time, so the fragment
 * must have set them before a click arrives. A null field ends the branch with throw null.
 */
package app.main;

import android.view.View;
import android.widget.Toast;

import app.cards.CardAdapter2;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.ItemStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.data.entity.Wrong;
import com.google.android.material.datepicker.d_2;
import coroutines.ViewModelScopes;

import java.util.Iterator;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. SelectionFragment passes 0 for tvCancel, 1 for
     * tvCheckAll, 2 for tvRemove and 3 for tvMemory; any value outside 0–2 takes the default
     * branch.
     */
    public final int mode;
    public final SelectionFragment fragment;

    public ActionClickListener(SelectionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 0 is View.VISIBLE. Branch 0 switches it to 8 (View.GONE) only when the adapter has just
        // left multi-select mode.
        int visibility = 0;
        switch (mode) {
            case 0:
                int DEFAULT_MODE_EDIT = SelectionFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter2 adapter = fragment.adapter;
                if (adapter != null) {
                    // XOR with true inverts the flag, so false becomes true and true becomes
                    // false.
                    adapter.inMultiSelect = true ^ adapter.inMultiSelect;
                    adapter.f();
                    // The adapter is read from the fragment again after the toggle, and the bar
                    // follows the new flag. For example, a flag that goes from false to true keeps
                    // visibility 0, so the bar shows.
                    adapter = fragment.adapter;
                    if (adapter != null) {
                        android.view.View actionbar = fragment.actionBar;
                        if (actionbar == null) {
                            d_2.f0("actionbar");
                            throw null;
                        }
                        if (!adapter.inMultiSelect) {
                            visibility = 8;
                        }
                        actionbar.setVisibility(visibility);
                        return;
                    }
                    d_2.f0("adapter");
                    throw null;
                }
                d_2.f0("adapter");
                throw null;
            case 1:
                int DEFAULT_MODE_EDIT2 = SelectionFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter2 adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    // Each element of cards is cast to ItemStatus, so an element of any other type
                    // would throw ClassCastException here.
                    Iterator it = adapter2.cards.iterator();
                    while (it.hasNext()) {
                        ((ItemStatus) it.next()).setSelected(true);
                    }
                    adapter2.f();
                    return;
                }
                d_2.f0("adapter");
                throw null;
            case 2:
                int DEFAULT_MODE_EDIT3 = SelectionFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter2 adapter3 = fragment.adapter;
                if (adapter3 != null) {
                    // Launches one coroutine per checked card, each saving a single Wrong built
                    // from that card's id with the other arguments zero. With nothing checked,
                    // nothing launches.
                    Iterator it2 = adapter3.getCheckedCards().iterator();
                    while (it2.hasNext()) {
                        Card card2 = (Card) it2.next();

                        StatsViewModel viewModel = fragment.viewModel;
                        if (viewModel != null) {
                            d_2.M(ViewModelScopes.getViewModelScope(viewModel), null, 0, new WrongSaveCoroutine(new Wrong[]{new Wrong(card2.getId(), 0, 0, 0.0d)}, null), 3);
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    }
                    // The toast shows once the loop ends, even when no card was checked.
                    Toast.makeText(fragment.k(), "移除错题集", Toast.LENGTH_LONG).show();
                    return;
                }
                d_2.f0("adapter");
                throw null;
            default:
                int DEFAULT_MODE_EDIT4 = SelectionFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter2 adapter4 = fragment.adapter;
                if (adapter4 != null) {
                    Iterator it3 = adapter4.getCheckedCards().iterator();
                    while (it3.hasNext()) {
                        Card card2 = (Card) it3.next();
                        // The Memory copies each listed card field unchanged except the third
                        // argument, which is always true.
                        Memory memory = new Memory(card2.getId(), card2.getType(), true, card2.getMemoryMode(), card2.getFamiliarity(), card2.getLastTime(), card2.getNextTime(), card2.getSimple(), card2.getGeneral(), card2.getDifficult(), card2.getAgain());

                        StatsViewModel viewModel2 = fragment.viewModel;
                        if (viewModel2 != null) {
                            d_2.M(ViewModelScopes.getViewModelScope(viewModel2), null, 0, new MemorySaveCoroutine(new Memory[]{memory}, null), 3);
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    }
                    // Shown after the loop, whether or not any card was checked.
                    Toast.makeText(fragment.k(), "记忆", Toast.LENGTH_LONG).show();
                    return;
                }
                d_2.f0("adapter");
                throw null;
        }
    }
}
