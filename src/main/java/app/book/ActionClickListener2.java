/*
 * Reacts to clicks on the book-browse screen's action controls, running one of four branches
 * chosen by mode against the owning BookBrowseFragment2. Modes 0 to 2 change the CardAdapter's
 * selection: mode 0 toggles selection mode and swaps the toolbars, while 1 and 2 grow the
 * selection and refresh the fragment's checked count. Any other mode turns the selected cards into
 * Memory objects and hands them, wrapped in a MemoryArrayInsert, to the fragment's view model
 * scope. Every branch reads lateinit-style fields of the fragment, so the fragment's views,
 * adapter and view model must be assigned before any click arrives.
 */
package app.book;

import android.view.View;
import android.widget.Toast;

import app.cards.CardAdapter;
import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.collections.CollectionOpsKt;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 have their own cases, and every other value,
     * including negatives, falls to the memory branch.
     */
    public final int mode;
    public final BookBrowseFragment2 owner;

    public ActionClickListener2(BookBrowseFragment2 bookBrowseFragment2, int mode) {
        this.mode = mode;
        this.owner = bookBrowseFragment2;
    }

    @Override
    public final void onClick(View view) {
        BookBrowseFragment2 fragment = owner;
        switch (mode) {
            case 0: {
                int instance = BookBrowseFragment2.INSTANCE;
                com.google.android.material.datepicker.d_2.o(fragment, "this$0");
                CardAdapter cardAdapter = fragment.adapter;
                // The same pattern repeats for each fragment field: a null value ends in throw
                // null after passing the field's name, so a click before setup fails here.
                if (cardAdapter == null) {
                    com.google.android.material.datepicker.d_2.f0("adapter");
                    throw null;
                }
                // The toggle must come first, because the bars below follow the state that
                // isSelectionMode reports after the toggle.
                cardAdapter.toggleSelectionMode();
                CardAdapter cardAdapter2 = fragment.adapter;
                if (cardAdapter2 == null) {
                    com.google.android.material.datepicker.d_2.f0("adapter");
                    throw null;
                }
                boolean isSelectionMode = cardAdapter2.isSelectionMode();
                // Entering selection mode shows actionBar and selectBar and hides defaultBar;
                // leaving it does the exact inverse, so only one bar set is visible at a time.
                if (isSelectionMode) {
                    View view2 = fragment.actionBar;
                    if (view2 == null) {
                        com.google.android.material.datepicker.d_2.f0("actionbar");
                        throw null;
                    }
                    view2.setVisibility(View.VISIBLE);
                    View view3 = fragment.selectBar;
                    if (view3 == null) {
                        com.google.android.material.datepicker.d_2.f0("selectbar");
                        throw null;
                    }
                    view3.setVisibility(View.VISIBLE);
                    View view4 = fragment.defaultBar;
                    if (view4 == null) {
                        com.google.android.material.datepicker.d_2.f0("defaultbar");
                        throw null;
                    }
                    view4.setVisibility(View.GONE);
                    return;
                }
                View view5 = fragment.actionBar;
                if (view5 == null) {
                    com.google.android.material.datepicker.d_2.f0("actionbar");
                    throw null;
                }
                view5.setVisibility(View.GONE);
                View view6 = fragment.selectBar;
                if (view6 == null) {
                    com.google.android.material.datepicker.d_2.f0("selectbar");
                    throw null;
                }
                view6.setVisibility(View.GONE);
                View view7 = fragment.defaultBar;
                if (view7 == null) {
                    com.google.android.material.datepicker.d_2.f0("defaultbar");
                    throw null;
                }
                view7.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                int instance = BookBrowseFragment2.INSTANCE;
                com.google.android.material.datepicker.d_2.o(fragment, "this$0");
                CardAdapter cardAdapter = fragment.adapter;
                if (cardAdapter == null) {
                    com.google.android.material.datepicker.d_2.f0("adapter");
                    throw null;
                }
                cardAdapter.selectAll();
                // Runs after the selection changes, so the displayed count includes the cards just
                // added.
                fragment.updateCheckCount();
                return;
            }
            case 2: {
                int instance = BookBrowseFragment2.INSTANCE;
                com.google.android.material.datepicker.d_2.o(fragment, "this$0");
                CardAdapter cardAdapter = fragment.adapter;
                if (cardAdapter == null) {
                    com.google.android.material.datepicker.d_2.f0("adapter");
                    throw null;
                }
                cardAdapter.selectRange();
                fragment.updateCheckCount();
                return;
            }
            default: {
                int instance = BookBrowseFragment2.INSTANCE;
                com.google.android.material.datepicker.d_2.o(fragment, "this$0");
                CardAdapter cardAdapter = fragment.adapter;
                if (cardAdapter == null) {
                    com.google.android.material.datepicker.d_2.f0("adapter");
                    throw null;
                }
                List<Card> selectedCards = cardAdapter.getSelectedCards();
                // The list is presized from the selection, and one Memory is added per selected
                // card in selection order.
                ArrayList arrayList = new ArrayList(CollectionOpsKt.collectionSizeOrDefault(selectedCards));
                for (Card card : selectedCards) {
                    // Each card's memory flag is set to false on the card object itself before it
                    // is converted; with no selected cards the list stays empty and an empty array
                    // is still handed on.
                    card.setMemory(false);
                    arrayList.add(AppHelpersKt.toMemory(card));
                }
                BookBrowseViewModel bookBrowseViewModel = fragment.viewModel;
                if (bookBrowseViewModel == null) {
                    com.google.android.material.datepicker.d_2.f0("viewModel");
                    throw null;
                }
                // toArray with a zero-length array yields a new array sized to the list, for
                // example 3 entries for 3 selected cards, and copyOf then copies those 3 into
                // another array of the same length.
                Memory[] memories = (Memory[]) arrayList.toArray(new Memory[0]);
                Memory[] memoryArr = Arrays.copyOf(memories, memories.length);
                com.google.android.material.datepicker.d_2.o(memoryArr, "args");
                // Passes the view model's scope and a MemoryArrayInsert that holds the copied
                // array; the toast below is shown straight after this call returns, with no check
                // of the insert's outcome.
                com.google.android.material.datepicker.d_2.M(AppHelpersKt.getViewModelScope(bookBrowseViewModel), null, 0, new MemoryArrayInsert(memoryArr, null), 3);
                Toast.makeText(fragment.k(), "移除", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
