/*
 * A suspend block taking one Card, which it stores in the MemoryMainViewModel's cards LiveData.
 * invoke builds a fresh instance through create, which keeps the view model and puts the argument
 * in card. It then runs invokeSuspend on that instance directly with Unit and returns Unit.
 */
package app.memory2;

import cn.rendanix.app.data.entity.Card;

import com.google.android.material.datepicker.d_2;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

// Publishes a card to the view model's card LiveData.
public final class SaveCardCoroutine extends SuspendLambda implements Function2 {
    public Object card;
    public final MemoryMainViewModel viewModel;

    public SaveCardCoroutine(MemoryMainViewModel viewModel, Continuation continuation) {
        // Arity 2 counts the card argument plus the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object card, Continuation continuation) {
        SaveCardCoroutine saveCardCoroutine = new SaveCardCoroutine(viewModel, continuation);
        saveCardCoroutine.card = card;
        return saveCardCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SaveCardCoroutine saveCardCoroutine = (SaveCardCoroutine) create((Card) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveCardCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        Card card = (Card) this.card;
        // setValue must be called on the main thread, so this block has to run there.
        viewModel.cards.setValue(card);
        return Unit.INSTANCE;
    }
}
