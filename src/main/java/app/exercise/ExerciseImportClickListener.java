/*
 * Handles the exercise import screen's controls by index. Index 0 steps the fragment's
 * selectedCount through three search modes and swaps the pattern icon and keyword hint to match.
 * Indexes 1 to 3 ask the adapter to select all, select a range or invert the selection. Any other
 * index builds Relation records tying cards to the current exercise, once for the selected cards
 * and once for every card in filteredCards. It then wraps both lists and the view model in a
 * DiffSyncRoutine passed to d_2.M with the view model's scope. The fragment's adapter, views,
 * exercise and viewModel fields must be set before the matching clicks, or the branch throws.
 */
package app.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.data.entity.Relation;
import cn.rendanix.app.ui.book.exercise.ExerciseImportFragment;

import app.cards.CardAdapter;
import app.support.AppHelpersKt;

import com.google.android.material.datepicker.d_2;

import collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ExerciseImportClickListener implements View.OnClickListener {
    public final int index;
    public final ExerciseImportFragment fragment;

    public ExerciseImportClickListener(ExerciseImportFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // Cycle through the three search modes
                if (++fragment.selectedCount > 2) {
                    // Pre-increment, then wrap: 0 becomes 1, 1 becomes 2, and 2 becomes 3, which
                    // resets to 0.
                    fragment.selectedCount = 0;
                }
                // A negative count is incremented without wrapping and matches no case, so the
                // icon and hint stay unchanged.
                switch (fragment.selectedCount) {
                    case 0: {
                        ImageView pattern = fragment.ivPattern;
                        if (pattern == null) {
                            d_2.f0("ivPattern");
                            throw null;
                        }
                        // Each mode pairs its own image resource with its own hint text; the three
                        // cases differ only in these two values.
                        pattern.setImageResource(2131230979);
                        TextView keyword = fragment.etKeyword;
                        if (keyword == null) {
                            d_2.f0("etKeyword");
                            throw null;
                        }
                        keyword.setHint("定位");
                        return;
                    }
                    case 1: {
                        ImageView pattern = fragment.ivPattern;
                        if (pattern == null) {
                            d_2.f0("ivPattern");
                            throw null;
                        }
                        pattern.setImageResource(2131230955);
                        TextView keyword = fragment.etKeyword;
                        if (keyword == null) {
                            d_2.f0("etKeyword");
                            throw null;
                        }
                        keyword.setHint("过滤");
                        return;
                    }
                    case 2: {
                        ImageView pattern = fragment.ivPattern;
                        if (pattern == null) {
                            d_2.f0("ivPattern");
                            throw null;
                        }
                        pattern.setImageResource(2131231036);
                        TextView keyword = fragment.etKeyword;
                        if (keyword == null) {
                            d_2.f0("etKeyword");
                            throw null;
                        }
                        keyword.setHint("跳转");
                        return;
                    }
                    default:
                }

                return;
            }
            case 1: {
                CardAdapter adapter = fragment.adapter;
                // Indexes 1 to 3 only call the adapter; the default branch later reads the chosen
                // cards back from it through getSelectedCards.
                if (adapter != null) {
                    adapter.selectAll();
                } else {
                    d_2.f0("adapter");
                    throw null;
                }

                return;
            }
            case 2: {
                CardAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.selectRange();
                } else {
                    d_2.f0("adapter");
                    throw null;
                }

                return;
            }
            case 3: {
                CardAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.invertSelection();
                } else {
                    d_2.f0("adapter");
                    throw null;
                }

                return;
            }
            default: {
                CardAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    d_2.f0("adapter");
                    throw null;
                }
                List selectedCards = adapter.getSelectedCards();
                ArrayList selectedRelations = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedCards));
                // The exercise check runs once per card, so an empty selection yields an empty
                // list without touching the exercise field.
                for (Object item : selectedCards) {
                    Card card = (Card) item;
                    int id = card.getId();
                    Exercise exercise = fragment.exercise;
                    if (exercise == null) {
                        d_2.f0("exercise");
                        throw null;
                    }
                    selectedRelations.add(new Relation(id, "EXERCISE", exercise.getId()));
                }

                // Every card in filteredCards gets a relation, whether it is selected or not.
                // Example: filtered cards 1, 2 and 3, selected card 2 and exercise 5 give filtered
                // relations for 1, 2 and 3 and one selected relation for 2, all with exercise id
                // 5.
                Iterable filteredCards = fragment.filteredCards;
                ArrayList filteredRelations = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredCards));
                for (Object item : filteredCards) {
                    Card card = (Card) item;
                    int id = card.getId();
                    Exercise exercise = fragment.exercise;
                    if (exercise == null) {
                        d_2.f0("exercise");
                        throw null;
                    }
                    filteredRelations.add(new Relation(id, "EXERCISE", exercise.getId()));
                }

                ExerciseImportViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                // Argument order matters: the filtered relations are passed before the selected
                // ones.
                d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0,
                        new DiffSyncRoutine(viewModel, filteredRelations, selectedRelations, null), 3);
                return;
            }
        }
    }
}
