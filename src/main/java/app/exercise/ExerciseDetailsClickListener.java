/*
 * Handles clicks for four controls on the exercise details screen, chosen by the index fixed at
 * construction. Index 0 opens a popup menu whose item clicks go to a MenuItemDispatcher, and index
 * 1 calls m() on the fragment's nav controller. Index 2 turns the adapter's selected cards into
 * Relation records tied to the current exercise, and any other index collects the selected card
 * ids. Each list is wrapped in ForEachListRoutine or ListSaveRoutine and passed to d_2.M with the
 * view model's scope. The fragment's adapter, exercise and viewModel fields must be set before
 * those clicks, or the branch throws.
 */
package app.exercise;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.data.entity.Relation;
import cn.rendanix.app.ui.book.exercise.ExerciseDetailsFragment;

import app.cards.CardAdapter;
import app.support.AppHelpersKt;
import app.ui.menu.MenuItemDispatcher;

import com.google.android.material.datepicker.d_2;

import collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ExerciseDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final ExerciseDetailsFragment fragment;

    public ExerciseDetailsClickListener(ExerciseDetailsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: {
                Context ctw = fragment.k();
                PopupMenu popupMenu = new PopupMenu(ctw, it);
                popupMenu.getMenuInflater().inflate(2131623943, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new MenuItemDispatcher(1, fragment));
                return;
            }
            case 1: {
                AppHelpersKt.findNavController(fragment).m();
                return;
            }
            case 2: {
                CardAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                List cards = adapter.getSelectedCards();
                ArrayList relations = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards));
                for (Object item : cards) {
                    Card card = (Card) item;
                    int id = card.getId();
                    // The exercise is read and checked inside the loop, so an empty selection
                    // skips the check and passes an empty list on.
                    Exercise exercise = fragment.exercise;
                    if (exercise == null) {
                        d_2.f0("exercise");
                        throw null;
                    }
                    // Example: selected cards 4 and 7 with exercise 3 give Relation(4, "EXERCISE",
                    // 3) and Relation(7, "EXERCISE", 3).
                    relations.add(new Relation(id, "EXERCISE", exercise.getId()));
                }
                ExerciseDetailsViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new ForEachListRoutine(relations, null), 3);
                return;
            }
            default: {
                CardAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                List cards = adapter.getSelectedCards();
                ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards));
                for (Object item : cards) {
                    Card card = (Card) item;
                    // Only the ids are kept, boxed, in the order getSelectedCards returns them;
                    // for example, cards 4 and 7 give [4, 7].
                    ids.add(Integer.valueOf(card.getId()));
                }
                ExerciseDetailsViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new ListSaveRoutine(ids, null), 3);
                return;
            }
        }
    }
}
