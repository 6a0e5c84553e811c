/*
 * Takes a card list, stores it on a ChapterFragment, and then calls ChapterFragment.refreshList to
 * rebuild the shown cards.
 */
package app.book;

import com.google.android.material.datepicker.d_2;

import java.util.List;

import util.functions.UnaryFunction;
import util.lambdas.ArityLambda;
import util.lazy.VoidValue;

public final class CardsConsumer extends ArityLambda implements UnaryFunction {
    /**
     * Selects the target field: 0 writes checkedCards, and any other value writes allCards.
     */
    public final int which;
    public final ChapterFragment fragment;

    public CardsConsumer(ChapterFragment fragment, int which) {
        super(1);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit result = VoidValue.INSTANCE;
        // Both branches call accept, which switches on which itself, so the outcome of invoke
        // depends only on accept.
        switch (this.which) {
            case 0:
                this.accept((List)value);
                break;
            default:
                this.accept((List)value);
        }

        return result;
    }

    public final void accept(List cards) {
        switch (this.which) {
            case 0:
                d_2.n(cards, "it");
                this.fragment.checkedCards = cards;
                ChapterFragment.refreshList(this.fragment);
                return;
            default:
                d_2.n(cards, "it");
                this.fragment.allCards = cards;
                ChapterFragment.refreshList(this.fragment);
                return;
        }
    }
}
