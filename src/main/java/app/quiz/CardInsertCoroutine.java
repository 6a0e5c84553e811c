/*
 * Turns one Card into three values on a CardViewModel: the card itself, the Memory built from it
 * by AppHelpersKt.toMemory, and a Wrong carrying its id and answer counts. a makes a fresh
 * instance bound to the same view model with the card stored, f casts its value to Card, runs that
 * copy's j with Unit and returns Unit, and j does the fan-out.
 */
package app.quiz;

import app.support.AppHelpersKt;
import b8.h_2;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Wrong;
import com.google.android.material.datepicker.d_2;
import h8.p_2;
import kotlin.Unit;
import z7.e_2;

public final class CardInsertCoroutine extends h_2 implements p_2 {
    public Object card;
    public final CardViewModel viewModel;

    public CardInsertCoroutine(CardViewModel viewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        CardInsertCoroutine insert = new CardInsertCoroutine(this.viewModel, continuation);
        insert.card = obj;
        return insert;
    }

    @Override
    public final Object f(Object value, Object completion) {
        CardInsertCoroutine insert = (CardInsertCoroutine) a((Card) value, (e_2) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        insert.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        d_2.e0(obj);
        Card card = (Card) this.card;
        // A null card leaves all three holders untouched; otherwise they are fed in the order
        // cards, memories, wrongs.
        if (card != null) {
            CardViewModel viewModel = this.viewModel;

            viewModel.cards.h(card);

            viewModel.memories.h(AppHelpersKt.toMemory(card));

            // Wrong takes id, incorrect count, correct count and accuracy, in that argument order.
            viewModel.wrongs.h(new Wrong(card.getId(), card.getIncorrect(), card.getCorrect(), card.getAccuracy()));
        }
        return Unit.INSTANCE;
    }
}
