/*
 * Receives a card list, stores it on a CardListFragment and then asks the fragment to refresh.
 * Index 0 replaces excludedCards and any other index replaces allCards. Both paths then call
 * CardListFragment.refreshList with the fragment, so the refresh sees the newest value of
 * whichever list changed.
 */
package app.book;

import java.util.List;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;

public final class BookListObserver extends i8.i_2 implements h8.l_2 {
    public final int index;
    public final CardListFragment fragment;

    public BookListObserver(CardListFragment fragment, int i) {
        super(1);
        index = i;
        this.fragment = fragment;
    }

    /**
     * Returns Unit.INSTANCE after the store and refresh; the argument is cast to List, so any
     * other type fails the cast before a field changes.
     */
    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;

        switch (index) {
            case 0 : {
                List it = (List) obj;
                CardListFragment fragment = this.fragment;
                d_2.n(it, "it");
                fragment.excludedCards = it;
                this.onListChanged(it);
                break;
            }

            default: {
                List it = (List) obj;
                CardListFragment fragment = this.fragment;
                d_2.n(it, "it");
                fragment.allCards = it;
                this.onListChanged(it);
            }
        }
        return unit;
    }

    public final void onListChanged(List cards) {
        switch (index) {
            case 0 : {
                CardListFragment.refreshList(fragment);
                break;
            }
            default: {
                CardListFragment.refreshList(fragment);
            }
        }
    }
}
