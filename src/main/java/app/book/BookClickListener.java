/*
 * Handles clicks for several controls of a CardListFragment through one class, with the
 * constructor's index choosing the action. Index 0 rotates the fragment's patternMode through 0, 1
 * and 2 and updates the pattern icon and keyword hint to match. Indices 1 to 3 forward to the card
 * adapter's selection methods. Any other index turns the adapter's selected cards into relations
 * with the fragment's book and hands them on as one ListInsert. All state lives on the fragment
 * and is read at click time, so its views, adapter, book and view model must be assigned before a
 * click arrives.
 */
package app.book;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Relation;

import app.cards.CardAdapter;
import app.support.ViewModelScopes;
import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BookClickListener implements View.OnClickListener {
    /**
     * Fixed for the instance's life; every value other than 0 to 3 takes the default branch.
     */
    public final int index;
    public final CardListFragment fragment;

    public BookClickListener(CardListFragment fragment, int i) {
        this.fragment = fragment;
        index = i;
    }

    public final void onClick(View view) {
        CardListFragment fragment = this.fragment;
        switch(index) {
            case 0 : {
                int i1 = CardListFragment.INITIAL_MODE;
                d_2.o(fragment, "this$0");
                // Wraps after 2: mode 2 becomes 3, fails the check and resets to 0. A negative
                // mode is not reset here and then matches no case, so icon and hint stay as they
                // are.
                fragment.patternMode = fragment.patternMode + 1;

                if (fragment.patternMode > 2) {
                    fragment.patternMode = 0;
                }

                // Each case sets the icon, then the hint. A null view field leads to d_2.f0 with
                // the field's name and a throw, so a missing icon stops the click before the hint
                // changes.
                switch (fragment.patternMode) {
                    case 0: {
                        ImageView ivPattern = fragment.ivPattern;
                        if (ivPattern != null) {
                            ivPattern.setImageResource(2131230979);
                            EditText etKeyword = fragment.etKeyword;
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
                        ImageView ivPattern = fragment.ivPattern;
                        if (ivPattern != null) {
                            ivPattern.setImageResource(2131230955);
                            EditText etKeyword = fragment.etKeyword;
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
                        ImageView ivPattern = fragment.ivPattern;
                        if (ivPattern != null) {
                            ivPattern.setImageResource(2131231036);
                            EditText etKeyword = fragment.etKeyword;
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
                int i2 = CardListFragment.INITIAL_MODE;
                d_2.o(fragment, "this$0");
                // The selection actions need the adapter assigned on the fragment; otherwise the
                // click throws.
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
                int i3 = CardListFragment.INITIAL_MODE;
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
                int i4 = CardListFragment.INITIAL_MODE;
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
                int i5 = CardListFragment.INITIAL_MODE;
                d_2.o(fragment, "this$0");
                CardAdapter cardAdapter4 = fragment.adapter;
                if (cardAdapter4 != null) {
                    // Relations are built one per selected card, in this list's order.
                    List<Card> list = cardAdapter4.getSelectedCards();
                    // Sized from the selection when it is a Collection, else from 10; this only
                    // presizes the list.
                    ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

                    for (Card card : list) {
                        int id = card.getId();
                        // The book is looked up per card. An empty selection therefore never
                        // checks the book and still passes an empty list on, while a null book
                        // with any card selected throws on the first card.
                        Book book = fragment.book;

                        if (book != null) {
                            // For example, card 12 in book 3 becomes Relation(12, "BOOK", 3).
                            list2.add(new Relation(id, "BOOK", book.getId()));
                        } else {
                            d_2.f0("book");
                            throw null;
                        }
                    }

                    ChapterCardsViewModel chapterCardsViewModel = fragment.viewModel;
                    if (chapterCardsViewModel != null) {
                        // All relations go out together as one ListInsert, with the scope that
                        // ViewModelScopes.scopeOf gives for the view model.
                        d_2.M(ViewModelScopes.scopeOf(chapterCardsViewModel), null, 0, new ListInsert(list2, null), 3);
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
