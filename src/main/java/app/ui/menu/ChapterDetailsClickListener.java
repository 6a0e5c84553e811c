package app.ui.menu;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import navigation.NavController;

import app.cards.CardAdapter;
import app.collection.CollectionUtils;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Relation;
import cn.rendanix.app.ui.book.chapter.ChapterDetailsFragment;

import app.support.AppHelpersKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler shared by several chapter-detail controls. mode picks the action: 0 opens the
 * chapter menu, 1 goes back, 2 removes the selected cards, and any other value memorises them.
 */
public final class ChapterDetailsClickListener implements View.OnClickListener {

    public ChapterDetailsClickListener(ChapterDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final ChapterDetailsFragment fragment;
    public final int mode;

    @Override
    public final void onClick(View it) {
        int m = this.mode;
        ChapterDetailsFragment f = this.fragment;
        switch (m) {
            case 0: {
                Context ctx = f.getContext();
                PopupMenu menu = new PopupMenu(ctx, it);
                menu.getMenuInflater().inflate(R.menu.chapter_menu, menu.getMenu());
                menu.show();
                // The listener is attached after show(), but item clicks arrive later on the UI
                // thread, so they still reach the dispatcher.
                menu.setOnMenuItemClickListener(new MenuItemDispatcher(0, f));
                return;
            }

            case 1: {
                NavController nc = AppHelpersKt.findNavController(f);
                nc.navigateUp();
                return;
            }

            case 2: {
                // Takes every selected card out of this chapter.
                CardAdapter ca = f.adapter;
                List<Card> selectedCards = ca.getSelectedCards();
                // Sized to the selection count. An empty selection still sends an empty relation
                // list.
                ArrayList<Relation> relations = new ArrayList<>(CollectionUtils.collectionSize(selectedCards));
                for (Card c : selectedCards) {
                    Chapter chapter = f.chapter;
                    // Each relation ties a card id to the chapter id under the "CHAPTER" type, the
                    // same shape the import screen builds.
                    relations.add(new Relation(c.getId(), "CHAPTER", chapter.getId()));
                }
                ChapterDetailsViewModel viewModel = f.viewModel;
                com.google.android.material.datepicker.d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new SaveChapterRelationsAction(relations, null), 3);
                return;
            }

            default: {
                // Puts the selected cards in memory by id.
                CardAdapter ca = f.adapter;
                List<Card> selectedCards = ca.getSelectedCards();
                ArrayList<Integer> cardIds = new ArrayList<>(CollectionUtils.collectionSize(selectedCards));
                for (Card c : selectedCards) {
                    // Only ids are passed, so the update keys on card id rather than on the Card
                    // objects.
                    cardIds.add(Integer.valueOf(c.getId()));
                }
                ChapterDetailsViewModel viewModel = f.viewModel;
                com.google.android.material.datepicker.d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new RemoveChapterCardsAction(cardIds, null), 3);
                return;
            }
        }
    }
}
