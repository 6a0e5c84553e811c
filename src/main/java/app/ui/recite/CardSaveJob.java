package app.ui.recite;

import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Wrong;

import com.google.android.material.datepicker.d_2;

import b8.SuspendLambda;
import h8.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Fans one card out into the three CardViewModel streams: the card itself, its Memory from
 * toMemory, and a Wrong rebuilt from its id and counters.
 */
public final class CardSaveJob extends SuspendLambda implements Function2 {
    public Object card;
    public final CardViewModel viewModel;

    public CardSaveJob(CardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardSaveJob job = new CardSaveJob(viewModel, continuation);
        // The incoming value becomes the card that invokeSuspend reads.
        job.card = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CardSaveJob job = (CardSaveJob) create((Card) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        Card card = (Card) this.card;
        // A null card leaves all three streams untouched.
        if (card != null) {
            CardViewModel cardViewModel = this.viewModel;
            cardViewModel.cardLiveData.h(card);
            cardViewModel.memoryLiveData.h(AppHelpersKt.toMemory(card));
            cardViewModel.wrongLiveData.h(new Wrong(card.getId(), card.getIncorrect(), card.getCorrect(), card.getAccuracy()));
        }
        return Unit.INSTANCE;
    }
}
