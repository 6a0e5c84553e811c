/*
 * Receives a Card and publishes it to the cardData LiveData of the MemoryMainViewModel it was
 * built with. f casts its arguments, builds a fresh instance through a that holds the card, and
 * then runs j on that instance, which does the store.
 */
package app.memory;

import cn.rendanix.app.data.entity.Card;

import com.google.android.material.datepicker.d_2;

import b8.h_2;

import h8.p_2;

import kotlin.Unit;

import z7.e_2;

public final class CardUpdateContinuation extends h_2 implements p_2 {
    public Object value;
    public final MemoryMainViewModel viewModel;

    public CardUpdateContinuation(MemoryMainViewModel memoryMainViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = memoryMainViewModel;
    }

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        CardUpdateContinuation cardUpdateContinuation = new CardUpdateContinuation(this.viewModel, continuation);
        cardUpdateContinuation.value = obj;
        return cardUpdateContinuation;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((CardUpdateContinuation) a((Card) obj, (e_2) obj2)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        d_2.e0(obj);
        Card it = (Card) this.value;
        this.viewModel.cardData.setValue(it);
        return Unit.INSTANCE;
    }
}
