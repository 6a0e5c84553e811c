/*
 * Handles clicks on the browse screen. One listener class serves several views, and the action
 * number fixed at construction picks what each click does to the shared fragment. Action 0 toggles
 * the memory flag of the current card and saves the change through an UpdateMemoryTask launched on
 * the view model's scope. Action 1 opens a popup menu whose item clicks go to a
 * MenuItemDispatcher, actions 2 and 4 navigate, 3 flips the card, and any other value shows a
 * short toast.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import app.support.AppHelpersKt;
import cn.rendanix.app.ui.main.main.BrowseFragment;
import app.ui.menu.MenuItemDispatcher;
import com.google.android.material.datepicker.d_2;

public final class BrowseClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 4 each have a case, and every other value, such as
     * 5 or -1, falls to the toast.
     */
    public final int action;
    public final BrowseFragment fragment;

    public BrowseClickListener(BrowseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        BrowseFragment fragment = this.fragment;
        switch (action) {
            
            case 0: {
                int initial = BrowseFragment.INITIAL;
                d_2.o(fragment, "this$0");
                Card card = fragment.getCurrentCard();
                // With no current card, the click does nothing.
                if (card != null) {
                    Memory memory = AppHelpersKt.toMemory(card);
                    BrowseViewModel viewModel;
                    // A card already in memory is taken out; otherwise it is put in and its next
                    // time is set to the current clock time in milliseconds.
                    if (memory.isMemory()) {
                        memory.setMemory(false);
                        viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        memory.setMemory(true);
                        memory.setNextTime(System.currentTimeMillis());
                        viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    }
                    // Both branches end with the same view model, so one launch saves the updated
                    // memory whichever way it was toggled.
                    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new UpdateMemoryTask(memory, null), 3);
                }
                return;
            }
            
            case 1: {
                int initial = BrowseFragment.INITIAL;
                d_2.o(fragment, "this$0");
                d_2.n(it, "it");
                // The popup is anchored to the clicked view, so this branch needs the view passed
                // to onClick.
                PopupMenu menu = new PopupMenu(fragment.k(), it);
                menu.getMenuInflater().inflate(2131623938, menu.getMenu());
                menu.show();
                menu.setOnMenuItemClickListener(new MenuItemDispatcher(7, fragment));
                return;
            }
            
            case 2: {
                int initial = BrowseFragment.INITIAL;
                d_2.o(fragment, "this$0");
                AppHelpersKt.findNavController(fragment).m();
                return;
            }
            
            case 3: {
                int initial = BrowseFragment.INITIAL;
                d_2.o(fragment, "this$0");
                fragment.flipCard();
                return;
            }
            
            case 4: {
                int initial = BrowseFragment.INITIAL;
                d_2.o(fragment, "this$0");
                // Unlike action 0, this card is not checked for null before it goes into the
                // bundle under CARD.
                Card card = fragment.getCurrentCard();
                e1.e0_2 navController = AppHelpersKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CARD", card);
                navController.k(2131296970, bundle);
                return;
            }
            
            default: {
                int initial = BrowseFragment.INITIAL;
                d_2.o(fragment, "this$0");
                Toast.makeText(fragment.k(),
                        "\u8ba8\u8bba\u529f\u80fd\u8fd8\u4e0d\u5b8c\u5584\uff0c\u6682\u4e0d\u5f00\u653e", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
