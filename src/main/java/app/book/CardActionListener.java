/*
 * Handles clicks for a ChapterFragment, choosing what to do from the action index fixed at
 * construction. Index 0 steps the fragment's selectedCount through its modes, swapping the pattern
 * icon and the keyword field's hint. Indexes 1, 2 and 3 forward to the fragment's CardAdapter to
 * select all, select a range or invert the selection. Any other index turns the selected cards
 * into CHAPTER relations for the fragment's chapter and hands them to a ListRemove task with the
 * view model's scope. Each fragment field read here is checked first, and a null one ends the
 * click at a throw instead of continuing.
 */
package app.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cards.CardAdapter;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Relation;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.collections.CollectionSizes;

public final class CardActionListener implements View.OnClickListener {
    /**
     * Both fields are final and set once, so one listener instance always performs the same action
     * for the same fragment.
     */
    public final ChapterFragment fragment;
    public final int action;

    public CardActionListener(ChapterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChapterFragment thiss = this.fragment;
        TextView editText;
        String value;
        switch(action) {
            case 0:
                // Wraps after 2: a click at 2 gives 3, which is reset to 0, so repeated clicks run
                // 0, 1, 2, 0, and so on.
                ++thiss.selectedCount;
                if (thiss.selectedCount > 2) {
                    thiss.selectedCount = 0;
                }

                // Each mode sets its own icon and picks its hint text, and the hint is applied
                // once after this switch.
                switch(thiss.selectedCount) {
                    case 0:
                        ImageView patternIcon = thiss.patternIcon;
                        if (patternIcon == null) {
                            d_2.f0("ivPattern");
                            throw null;
                        }

                        patternIcon.setImageResource(2131230979);
                        editText = thiss.keywordInput;
                        if (editText == null) {
                            d_2.f0("etKeyword");
                            throw null;
                        }

                        value = "定位";
                        break;
                    case 1:
                        ImageView patternIcon1 = thiss.patternIcon;
                        if (patternIcon1 == null) {
                            d_2.f0("ivPattern");
                            throw null;
                        }

                        patternIcon1.setImageResource(2131230955);
                        editText = thiss.keywordInput;
                        if (editText == null) {
                            d_2.f0("etKeyword");
                            throw null;
                        }

                        value = "过滤";
                        break;
                    case 2:
                        ImageView patternIcon2 = thiss.patternIcon;
                        if (patternIcon2 == null) {
                            d_2.f0("ivPattern");
                            throw null;
                        }

                        patternIcon2.setImageResource(2131231036);
                        editText = thiss.keywordInput;
                        if (editText == null) {
                            d_2.f0("etKeyword");
                            throw null;
                        }

                        value = "跳转";
                        break;
                    // Reached only if selectedCount was below zero before the increment, for
                    // example -5 becoming -4; icon and hint then stay as they were.
                    default:
                        return;
                }

                editText.setHint(value);
                return;
            case 1:
                int index = ChapterFragment.DEFAULT_INDEX;
                CardAdapter adapter = thiss.adapter;
                if (adapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }

                adapter.selectAll();
                return;
            case 2:
                index = ChapterFragment.DEFAULT_INDEX;
                adapter = thiss.adapter;
                if (adapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }

                adapter.selectRange();
                return;
            case 3:
                index = ChapterFragment.DEFAULT_INDEX;
                adapter = thiss.adapter;
                if (adapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }

                adapter.invertSelection();
                return;
            default:
                index = ChapterFragment.DEFAULT_INDEX;
                CardAdapter cardAdapter = thiss.adapter;
                if (cardAdapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }

                // Each selected card becomes one Relation built from the card id, the tag CHAPTER
                // and the chapter id. With cards 7 and 9 selected in chapter 3, the list is (7,
                // CHAPTER, 3) and (9, CHAPTER, 3).
                List<Card> selectedCards = cardAdapter.getSelectedCards();
                int capacity = CollectionSizes.sizeOrDefault(selectedCards);
                ArrayList<Relation> list1 = new ArrayList<>(capacity);
                Iterator<Card> iterator = selectedCards.iterator();

                while(iterator.hasNext()) {
                    Card card = iterator.next();
                    int cardId = card.getId();
                    // The chapter is read inside the loop, so with nothing selected it is never
                    // checked and an empty list is passed on even when chapter is null.
                    Chapter chapter = thiss.chapter;
                    if (chapter == null) {
                        d_2.f0("chapter");
                        throw null;
                    }
                    int chapterId = chapter.getId();
                    list1.add(new Relation(cardId, "CHAPTER", chapterId));
                }

                // The relations go to a ListRemove task together with the view model's scope. A
                // null viewModel throws only after the list has already been built.
                ChapterViewModel viewModel = thiss.viewModel;
                if (viewModel != null) {
                    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new ListRemove(list1, null), 3);
                    return;
                }

                d_2.f0("viewModel");
                throw null;
        }
    }
}
