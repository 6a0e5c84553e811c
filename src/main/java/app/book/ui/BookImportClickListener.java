/*
 * Handles the card-selection screen of a book by mode: 0 navigates up, 1 opens a card list for the
 * book, 2 to 4 change the adapter's selection (select all, range, invert), and any other value
 * turns the selected cards into book relations and passes them to the view model. The default
 * branch reads the selection from the fragment's CardAdapter, so it acts on whatever modes 2 to 4
 * left selected.
 */
package app.book.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.book.CardListFragment;
import app.cards.CardAdapter;
import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Relation;
import cn.rendanix.app.ui.book.main.BookImportFragment;
import collections.CollectionsKt;
import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BookImportClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Modes 0 to 4 have their own actions, and every other value
     * saves the selection.
     */
    public final int mode;
    public final BookImportFragment fragment;

    public BookImportClickListener(BookImportFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int i = fragment.DEFAULT_VALUE;
                BookImportFragment this$0 = fragment;
                d_2.o(this$0, "this$0");
                AppHelpersKt.findNavController(this$0).navigateUp();
                return;
            case 1:
                int i2 = fragment.DEFAULT_VALUE;
                BookImportFragment this$02 = fragment;
                d_2.o(this$02, "this$0");
                CardListFragment cardListFragment = new CardListFragment();
                Bundle k = new Bundle();
                Book book = this$02.book;
                if (book != null) {
                    // The book goes to CardListFragment as a Serializable under "BOOK". A null
                    // book throws before the bundle is attached or the list is shown.
                    k.putSerializable("BOOK", book);
                    cardListFragment.R(k);
                    cardListFragment.Z(this$02.h(), "菜单");
                    return;
                } else {
                    d_2.f0("book");
                    throw null;
                }
            case 2:
                int i3 = fragment.DEFAULT_VALUE;
                BookImportFragment this$03 = fragment;
                d_2.o(this$03, "this$0");
                this$03.adapter.selectAll();
                return;
            case 3:
                int i4 = fragment.DEFAULT_VALUE;
                BookImportFragment this$04 = fragment;
                d_2.o(this$04, "this$0");
                CardAdapter cardAdapter = this$04.adapter;
                if (cardAdapter != null) {
                    cardAdapter.selectRange();
                    return;
                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            case 4:
                int i5 = fragment.DEFAULT_VALUE;
                BookImportFragment this$05 = fragment;
                d_2.o(this$05, "this$0");
                CardAdapter cardAdapter2 = this$05.adapter;
                if (cardAdapter2 != null) {
                    cardAdapter2.invertSelection();
                    return;
                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            default:
                int i6 = fragment.DEFAULT_VALUE;
                BookImportFragment this$01 = fragment;
                d_2.o(this$01, "this$0");
                CardAdapter cardAdapter3 = this$01.adapter;
                if (cardAdapter3 != null) {
                    List<Card> selectedCards = cardAdapter3.getSelectedCards();
                    Relation relation;
                    int binaryType = 0;
                    // The list is presized to the selection count, so it fills without growing.
                    int capacity = CollectionsKt.collectionSize(selectedCards);
                    Collection cards = new ArrayList(capacity);
                    for (Iterator iterator = ((Iterable) selectedCards).iterator(); iterator.hasNext();) {
                        Card card = (Card) iterator.next();
                        // binaryType holds each card's id in turn and is passed as the first
                        // Relation argument. For example, cards 5 and 9 in book 2 give Relation(5,
                        // "BOOK", 2) and Relation(9, "BOOK", 2).
                        binaryType = card.getId();
                        // The book is checked inside the loop, so with an empty selection no check
                        // happens and an empty list goes on to the coroutine.
                        Book book2 = this$01.book;
                        if (book2 != null) {
                            int bookId = book2.getId();
                            relation = new Relation(binaryType, "BOOK", bookId);
                            cards.add(relation);
                        } else {
                            d_2.f0("book");
                            throw null;
                        }
                    }
                    BookListViewModel memorizeCardsTask = this$01.viewModel;
                    if (memorizeCardsTask != null) {
                        // The relations go as one list to SaveMemoriesCoroutine on the view
                        // model's scope, and a short toast follows.
                        d_2.M(AppHelpersKt.getViewModelScope(memorizeCardsTask), null, 0, new SaveMemoriesCoroutine((List) cards, null), 3);
                        Toast.makeText(this$01.k(), "移除", Toast.LENGTH_SHORT).show();
                        return;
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
