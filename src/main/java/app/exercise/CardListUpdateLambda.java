/*
 * Coroutine body that takes a card list, writes it into the view model's state, then passes a
 * CardCountRoutine built from the list size and the fixed limit to d_2.M with the view model's
 * scope. create copies limit and viewModel into a new instance and stores the incoming list in it,
 * and invokeSuspend reads that list back.
 */
package app.exercise;

import java.util.List;

import lambdas.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.google.android.material.datepicker.d_2;

import app.support.AppHelpersKt;

public final class CardListUpdateLambda extends SuspendLambda implements Function2 {
    public Object list;
    public final ExerciseDetailsViewModel viewModel;
    public final int limit;

    public CardListUpdateLambda(int limit, ExerciseDetailsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.limit = limit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CardListUpdateLambda lambda = new CardListUpdateLambda(limit, viewModel, completion);
        lambda.list = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call runs on a new instance that carries its own list; an argument that is not a
        // List fails this cast.
        CardListUpdateLambda lambda = (CardListUpdateLambda) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.e0(result);
        List cards = (List) this.list;
        ExerciseDetailsViewModel viewModel = this.viewModel;
        viewModel.state.setValue(cards);
        int size = cards.size();
        // Example: 25 cards with limit 10 build CardCountRoutine(25, 10, null).
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new CardCountRoutine(size, limit, null), 3);
        return Unit.INSTANCE;
    }
}
