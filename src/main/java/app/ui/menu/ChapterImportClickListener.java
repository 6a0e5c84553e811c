/*
 * Click listener for the chapter import screen, with mode choosing the action. Mode 0 steps the
 * fragment's shared pendingPosition through 0, 1 and 2 and shows the matching icon and hint. Modes
 * 1 to 3 forward to the card adapter's select-all, range and invert calls. Any other mode turns
 * both the selected cards and the chapter's current cards into CHAPTER relations and passes both
 * lists to ReplaceRelationsAction via d_2.M.
 */
package app.ui.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Relation;
import cn.rendanix.app.ui.book.chapter.ChapterImportFragment;

import app.cards.CardAdapter;
import app.collection.CollectionUtils;
import app.support.AppHelpersKt;

import java.util.ArrayList;
import java.util.List;

public final class ChapterImportClickListener implements View.OnClickListener {

    public ChapterImportClickListener(ChapterImportFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final ChapterImportFragment fragment;
    public final int mode;

    @Override
    public final void onClick(View it) {
        int n2 = this.mode;
        ChapterImportFragment f = this.fragment;
        switch (n2) {
            case 0: {
                // Cycles the keyword mode: locate, filter, jump.
                if (++f.pendingPosition > 2) {
                    // Incrementing first and then wrapping keeps the cycle at three: 0 becomes 1,
                    // 1 becomes 2, and 2 becomes 3, which resets to 0. A starting value of 2 or
                    // more always lands on 0.
                    f.pendingPosition = 0;
                }
                // There is no default branch: a pendingPosition below -1 stays negative after the
                // increment, so nothing matches and the icon and hint are left as they were.
                switch (f.pendingPosition) {
                    case 0: {
                        ImageView iv = f.ivPattern;
                        iv.setImageResource(R.drawable.ic_location);
                        TextView vs = f.etKeyword;
                        vs.setHint("定位");
                        return;
                    }
                    case 1: {
                        ImageView iv = f.ivPattern;
                        iv.setImageResource(R.drawable.ic_filter);
                        TextView vs = f.etKeyword;
                        vs.setHint("过滤");
                        return;
                    }
                    case 2: {
                        ImageView iv = f.ivPattern;
                        iv.setImageResource(R.drawable.ic_jump);
                        TextView vs = f.etKeyword;
                        vs.setHint("跳转");
                        return;
                    }
                }
                return;
            }
            case 1: {
                CardAdapter a = f.adapter;
                a.selectAll();
                return;
            }
            case 2: {
                CardAdapter a = f.adapter;
                a.selectRange();
                return;
            }
            case 3: {
                CardAdapter a = f.adapter;
                a.invertSelection();
                return;
            }
            default: {
                CardAdapter a = f.adapter;
                List<Card> selectedCards = a.getSelectedCards();
                // Each selected card yields a relation from its id to this chapter's id with type
                // CHAPTER; an empty selection still passes an empty list.
                ArrayList<Relation> selectedRelations = new ArrayList<>(CollectionUtils.collectionSize(selectedCards));
                for (Card card : selectedCards) {
                    Chapter chapter = f.chapter;
                    selectedRelations.add(new Relation(card.getId(), "CHAPTER", chapter.getId()));
                }

                Iterable<Card> chapterCards = f.chapterCards;
                ArrayList<Relation> existingRelations = new ArrayList<>(CollectionUtils.collectionSize(chapterCards));
                for (Card card : chapterCards) {
                    Chapter chapter = f.chapter;
                    existingRelations.add(new Relation(card.getId(), "CHAPTER", chapter.getId()));
                }

                ChapterImportViewModel viewModel = f.viewModel;
                // Argument order matters here: the relations for the chapter's current cards come
                // first, and those for the selected cards come second.
                com.google.android.material.datepicker.d_2.M(
                        AppHelpersKt.getViewModelScope(viewModel),
                        null,
                        0,
                        new ReplaceRelationsAction(existingRelations, selectedRelations, null), 3);
                return;
            }
        }
    }
}
