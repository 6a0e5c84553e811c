/*
 * Handles the six toolbar buttons of BrowseFragment2, picking the branch by the action index given
 * at construction and working directly on the owner's public fields. 0 advances browseMode and
 * sets the pattern icon and keyword hint to match. 1 flips the adapter's selection mode and swaps
 * which bars are visible, while 2 and 3 change the selection and refresh the count text. 4 wraps
 * each selected card in a Relation to this book and hands the list to RelationContentLoader, and
 * any other index turns the selected cards into Memory objects for SaveMemoriesCoroutine. Branch 4
 * and the default branch both show a long toast after that call has been made.
 */
package app.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.cards.CardAdapter;
import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Relation;
import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick their own branch; 5 and every other value, negatives included, fall to
     * the memory branch.
     */
    public final int action;
    public final BrowseFragment2 owner;

    public ToolbarClickListener(BrowseFragment2 browseFragment2, int action) {
        this.action = action;
        this.owner = browseFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List cards;
        TextView textView;
        String str;
        BrowseFragment2 fragment = this.owner;
        switch (this.action) {
            case 0: {
                int defaultMode = BrowseFragment2.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                // cycle through the three search modes: locate, filter, jump
                int nextMode = fragment.browseMode + 1;
                fragment.browseMode = nextMode;
                // The mode wraps after 2: from 2 the increment gives 3, which resets to 0, so
                // presses go 0, 1, 2, 0. A negative starting value is only incremented, so no case
                // then matches and the method returns without touching the hint.
                if (nextMode > 2) {
                    fragment.browseMode = 0;
                }
                int mode = fragment.browseMode;
                if (mode == 0) {
                    ImageView imageView = fragment.patternIcon;
                    if (imageView == null) {
                        d_2.f0("ivPattern");
                        throw null;
                    }
                    // Each mode sets its own icon resource, and the shared setHint call below then
                    // applies that mode's hint text.
                    imageView.setImageResource(2131230979);
                    textView = fragment.keywordEdit;
                    if (textView == null) {
                        d_2.f0("etKeyword");
                        throw null;
                    }
                    str = "定位";
                } else if (mode == 1) {
                    ImageView imageView = fragment.patternIcon;
                    if (imageView == null) {
                        d_2.f0("ivPattern");
                        throw null;
                    }
                    imageView.setImageResource(2131230955);
                    textView = fragment.keywordEdit;
                    if (textView == null) {
                        d_2.f0("etKeyword");
                        throw null;
                    }
                    str = "过滤";
                } else {
                    // Reached only for values other than 0, 1 and 2, in which case the icon and
                    // hint stay as they were.
                    if (mode != 2) {
                        return;
                    }
                    ImageView imageView = fragment.patternIcon;
                    if (imageView == null) {
                        d_2.f0("ivPattern");
                        throw null;
                    }
                    imageView.setImageResource(2131231036);
                    textView = fragment.keywordEdit;
                    if (textView == null) {
                        d_2.f0("etKeyword");
                        throw null;
                    }
                    str = "跳转";
                }
                textView.setHint(str);
                return;
            }
            case 1: {
                int defaultMode = BrowseFragment2.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter cardAdapter = fragment.adapter;
                if (cardAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                // Selection mode is read back after the toggle, so the bars follow the new state.
                // When it is on, the action and select bars show and the default bar is hidden;
                // when it is off, the reverse happens.
                cardAdapter.toggleSelectionMode();
                CardAdapter currentAdapter = fragment.adapter;
                if (currentAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                if (currentAdapter.isSelectionMode()) {
                    View actionBar = fragment.actionBar;
                    if (actionBar == null) {
                        d_2.f0("actionbar");
                        throw null;
                    }
                    actionBar.setVisibility(View.VISIBLE);
                    View selectBar = fragment.selectBar;
                    if (selectBar == null) {
                        d_2.f0("selectbar");
                        throw null;
                    }
                    selectBar.setVisibility(View.VISIBLE);
                    View defaultBar = fragment.defaultBar;
                    if (defaultBar == null) {
                        d_2.f0("defaultbar");
                        throw null;
                    }
                    defaultBar.setVisibility(View.GONE);
                    return;
                }
                View actionBar = fragment.actionBar;
                if (actionBar == null) {
                    d_2.f0("actionbar");
                    throw null;
                }
                actionBar.setVisibility(View.GONE);
                View selectBar = fragment.selectBar;
                if (selectBar == null) {
                    d_2.f0("selectbar");
                    throw null;
                }
                selectBar.setVisibility(View.GONE);
                View defaultBar = fragment.defaultBar;
                if (defaultBar != null) {
                    defaultBar.setVisibility(View.VISIBLE);
                    return;
                } else {
                    d_2.f0("defaultbar");
                    throw null;
                }
            }
            case 2: {
                int defaultMode = BrowseFragment2.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter cardAdapter = fragment.adapter;
                if (cardAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                // The count text is refreshed straight after selectAll, so it shows the new
                // selected total over totalCount.
                cardAdapter.selectAll();
                fragment.updateCheckCount();
                return;
            }
            case 3: {
                int defaultMode = BrowseFragment2.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter cardAdapter = fragment.adapter;
                if (cardAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                // As with select-all, the count text is refreshed right after the adapter changes
                // its selection.
                cardAdapter.selectRange();
                fragment.updateCheckCount();
                return;
            }
            case 4: {
                int defaultMode = BrowseFragment2.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter cardAdapter = fragment.adapter;
                if (cardAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                cards = cardAdapter.getSelectedCards();
                // relations between the selected cards and this book, to be removed
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
                // getSelectedCards must return an ArrayList, or the cast throws
                // ClassCastException. collectionSizeOrDefault uses the list's size as the initial
                // capacity, or 10 if it is not a Collection.
                Iterator it = ((ArrayList) cards).iterator();
                while (it.hasNext()) {
                    // Each Relation pairs one card id with the type string BOOK and this
                    // fragment's bookId; for example, 3 selected cards in book 7 produce three
                    // relations of the form (id, BOOK, 7).
                    arrayList.add(new Relation(((Card) it.next()).getId(), "BOOK", fragment.bookId));
                }
                ItemsViewModel itemsViewModel = fragment.viewModel;
                if (itemsViewModel == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                // RelationContentLoader receives the whole list in one call, started through d_2.M
                // with the view model's scope. An empty selection still makes this call with an
                // empty list and still shows the toast.
                d_2.M(AppHelpersKt.getViewModelScope(itemsViewModel), null, 0, new RelationContentLoader(arrayList, null), 3);
                Toast.makeText(fragment.k(), "移除", Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                int defaultMode = BrowseFragment2.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter cardAdapter = fragment.adapter;
                if (cardAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                cards = cardAdapter.getSelectedCards();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
                Iterator it = ((ArrayList) cards).iterator();
                while (it.hasNext()) {
                    // Each card goes into memory, due now. The same ArrayList cast rule as the
                    // remove branch applies.
                    cn.rendanix.app.data.entity.Memory memory = AppHelpersKt.toMemory((Card) it.next());
                    memory.setMemory(true);
                    memory.setNextTime(System.currentTimeMillis());
                    arrayList.add(memory);
                }
                ItemsViewModel itemsViewModel = fragment.viewModel;
                if (itemsViewModel == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                // All memories go to SaveMemoriesCoroutine in one call through d_2.M on the view
                // model's scope. As with remove, an empty selection still launches it with an
                // empty list and still shows the toast.
                d_2.M(AppHelpersKt.getViewModelScope(itemsViewModel), null, 0, new app.book.ui.SaveMemoriesCoroutine(arrayList, null), 3);
                Toast.makeText(fragment.k(), "记忆", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
