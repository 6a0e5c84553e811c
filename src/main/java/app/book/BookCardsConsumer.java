package app.book;

import java.util.List;

import kotlin.Unit;

/**
 * Receives the card lists of CardListFragment: mode 0 the cards already in the book's chapters,
 * which the list leaves out; mode 1 all the cards it picks from.
 */
public final class BookCardsConsumer extends i8.i_2 implements h8.l_2 {
    public final CardListFragment fragment;
    public final int mode;

    public BookCardsConsumer(CardListFragment fragment, int mode) {
        super(1);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object i(Object value) {
        List cards = (List) value;
        if (mode == 0) {
            fragment.excludedCards = cards;
        } else {
            fragment.allCards = cards;
        }
        CardListFragment.refreshList(fragment);
        return Unit.INSTANCE;
    }
}
