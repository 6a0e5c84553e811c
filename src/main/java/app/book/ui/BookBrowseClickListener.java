/*
 * Handles clicks for several controls of a book browse screen, and actionId picks the behaviour.
 * Id 0 calls m() on the fragment's nav controller. Id 1 toggles the memory flag of the current
 * card and saves it through the view model. Id 2 opens a popup menu, id 3 shows the browse list,
 * and id 4 shows a short toast. Any other id navigates to R.id.actionStart with the current card.
 * Every branch works on the same fragment, and id 1 and the default do nothing when the fragment
 * has no current card.
 */
package app.book.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.book.main.BookBrowseFragment;

import app.support.AppHelpersKt;

import com.google.android.material.datepicker.d_2;

import e1.e0_2;

import app.ui.menu.MenuItemDispatcher;

/**
 * Each instance serves one control; build it with the id of the branch that control should run.
 */
public final class BookBrowseClickListener implements View.OnClickListener {
    /**
     * Set once at construction and read on every click. Ids outside 0 to 4 fall through to the
     * default branch.
     */
    public final int actionId;
    public final BookBrowseFragment fragment;


    public BookBrowseClickListener(final BookBrowseFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.actionId) {
            case 0: {
                int defaultValue = BookBrowseFragment.defaultValue;
                d_2.o(this.fragment, "this$0");
                e0_2 navController = AppHelpersKt.findNavController(this.fragment);
                navController.m();
                break;
            }
            case 1: {
                int defaultValue = BookBrowseFragment.defaultValue;
                d_2.o(this.fragment, "this$0");
                    Card card = this.fragment.currentCard();
                    
                    // With no current card there is nothing to toggle, so the click is dropped.
                    if (card != null) {
                        Memory memory = AppHelpersKt.toMemory(card);

                        // Flips the flag. Turning it on also stamps nextTime with the current
                        // wall-clock millis; turning it off leaves nextTime as it was. Both
                        // branches then launch UpdateMemoryCoroutine with the same Memory to save
                        // the change.
                        if (memory.isMemory()) {
                            memory.setMemory(false);
                            BookExportViewModel viewModel = this.fragment.viewModel;
                            d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new UpdateMemoryCoroutine(memory, null), 3);
                        } else {
                            memory.setMemory(true);
                            memory.setNextTime(System.currentTimeMillis());
                            BookExportViewModel viewModel = this.fragment.viewModel;
                            d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new UpdateMemoryCoroutine(memory, null), 3);
                        }
                    }

                break;
            }
            case 2: {
                int defaultValue = BookBrowseFragment.defaultValue;
                d_2.o(this.fragment, "this$0");
                d_2.n(view, "it");
                    // The popup is anchored to the clicked view. Its item clicks go to
                    // MenuItemDispatcher in mode 2, which gets the same fragment.
                    PopupMenu menu = new PopupMenu(this.fragment.k(), view);
                    menu.inflate(2131623936);
                    menu.show();
                    menu.setOnMenuItemClickListener(new MenuItemDispatcher(2, this.fragment));

                break;
            }
            case 3: {
                int defaultValue = BookBrowseFragment.defaultValue;
                d_2.o(this.fragment, "this$0");
                this.fragment.showBrowseList();
                break;
            }
            case 4: {
                int defaultValue = BookBrowseFragment.defaultValue;
                d_2.o(this.fragment, "this$0");
                // The message says the discussion feature is not finished and not open yet. The
                // click does nothing else.
                String message = "讨论功能还不完善，暂不开放";
                Toast toast = Toast.makeText(this.fragment.k(), message, Toast.LENGTH_SHORT);
                toast.show();
                break;
            }
            default: {
                int defaultValue = BookBrowseFragment.defaultValue;
                d_2.o(this.fragment, "this$0");
                // The card goes into the bundle as a Serializable under the key "CARD", so the
                // destination has to read that key. With no current card, no navigation happens.
                Card card = this.fragment.currentCard();
                if (card != null) {
                    e0_2 navController = AppHelpersKt.findNavController(this.fragment);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CARD", card);
                    navController.k(R.id.actionStart, (Bundle)bundle);
                }
            }
            }
    }
}
