/*
 * Routes clicks from an ExerciseFragment's controls to one of five actions chosen by the
 * constructor's index. Index 0 steps the fragment's patternIndex through 0, 1 and 2 and changes
 * the pattern icon and keyword hint to that mode's pair. Indices 1 to 3 call selectAll,
 * selectRange and invertSelection on the card adapter. Any other index, such as the 4 that
 * ExerciseFragment gives its exercise view, links every selected card to the fragment's exercise
 * and submits the links as a ListUpdate. The fragment's fields are read only inside onClick, so
 * they must be assigned by the time a click arrives.
 */
package app.book;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.data.entity.Relation;

import app.cards.CardAdapter;
import app.support.ViewModelScopes;
import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExerciseClickListener implements View.OnClickListener {
    /**
     * Never changes after construction; 4 and every value outside 0 to 3 reach the default branch.
     */
    public final int index;
    public final ExerciseFragment fragment;

    public ExerciseClickListener(ExerciseFragment fragment, int i) {
        this.fragment = fragment;
        index = i;
    }

    public final void onClick(View view) {
        ExerciseFragment fragment = this.fragment;
        switch(index) {
            case 0 : {
                int i1 = ExerciseFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                fragment.patternIndex = fragment.patternIndex + 1;
                // From 2 the increment gives 3, which exceeds 2 and resets to 0; modes 0 and 1
                // just step up. Below 0 there is no reset, and the switch then finds no case.
                if (fragment.patternIndex > 2) {
                    fragment.patternIndex = 0;
                }

                // Icon first, hint second. A null patternIcon throws via d_2.f0 before
                // keywordInput is read, and a null keywordInput throws after the icon has already
                // changed.
                switch (fragment.patternIndex) {
                    case 0: {
                        ImageView ivPattern = fragment.patternIcon;
                        if (ivPattern != null) {
                            ivPattern.setImageResource(2131230979);
                            EditText etKeyword = fragment.keywordInput;
                            if (etKeyword != null) {
                                etKeyword.setHint("定位");
                            } else {
                                d_2.f0("etKeyword");
                                throw null;
                            }
                        } else {
                            d_2.f0("ivPattern");
                            throw null;
                        }
                        break;
                    }

                    case 1: {
                        ImageView ivPattern = fragment.patternIcon;
                        if (ivPattern != null) {
                            ivPattern.setImageResource(2131230955);
                            EditText etKeyword = fragment.keywordInput;
                            if (etKeyword != null) {
                                etKeyword.setHint("过滤");
                            } else {
                                d_2.f0("etKeyword");
                                throw null;
                            }
                        } else {
                            d_2.f0("ivPattern");
                            throw null;
                        }
                        break;
                    }

                    case 2: {
                        ImageView ivPattern = fragment.patternIcon;
                        if (ivPattern != null) {
                            ivPattern.setImageResource(2131231036);
                            EditText etKeyword = fragment.keywordInput;
                            if (etKeyword != null) {
                                etKeyword.setHint("跳转");
                            } else {
                                d_2.f0("etKeyword");
                                throw null;
                            }
                        } else {
                            d_2.f0("ivPattern");
                            throw null;
                        }
                        break;
                    }
                }

                break;
            }

            case 1: {
                int i2 = ExerciseFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                // The adapter-backed actions throw if the fragment's adapter field is still null.
                CardAdapter cardAdapter = fragment.adapter;
                if (cardAdapter != null) {
                    cardAdapter.selectAll();
                } else {
                    d_2.f0("adapter");
                    throw null;
                }

                break;
            }

            case 2: {
                int i3 = ExerciseFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter cardAdapter2 = fragment.adapter;
                if (cardAdapter2 != null) {
                    cardAdapter2.selectRange();
                    break;
                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }

            case 3: {
                int i4 = ExerciseFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter cardAdapter3 = fragment.adapter;
                if (cardAdapter3 != null) {
                    cardAdapter3.invertSelection();
                    break;
                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }

            default: {
                int i5 = ExerciseFragment.DEFAULT_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter cardAdapter4 = fragment.adapter;
                if (cardAdapter4 != null) {
                    // Taken at click time; relations are made one per card, in selection order.
                    List<Card> list = cardAdapter4.getSelectedCards();
                    // collectionSizeOrDefault gives the list's size for a Collection and 10
                    // otherwise; it is used only as the initial capacity.
                    ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

                    for (Card card : list) {
                        int id = card.getId();
                        // Read inside the loop. With nothing selected, exercise is never checked
                        // and an empty list is still submitted. With a selection and a null
                        // exercise, the first card throws.
                        Exercise exercise = fragment.exercise;

                        if (exercise != null) {
                            // Example: card 7 and exercise 2 give Relation(7, "EXERCISE", 2).
                            list2.add(new Relation(id, "EXERCISE", exercise.getId()));
                        } else {
                            d_2.f0("exercise");
                            throw null;
                        }
                    }

                    ExerciseListViewModel exerciseListViewModel = fragment.viewModel;
                    if (exerciseListViewModel != null) {
                        // The collected relations travel as a single ListUpdate, given to d_2.M
                        // together with the scope that ViewModelScopes.scopeOf returns.
                        d_2.M(ViewModelScopes.scopeOf(exerciseListViewModel), null, 0, new ListUpdate(list2, null), 3);
                    } else {
                        d_2.f0("viewModel");
                        throw null;
                    }
                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            }
        }
    }
}
