/*
 * Coroutine body that receives an integer count and writes it to CardStatsViewModel.cards. create
 * stores the int value of the argument on a fresh instance. invoke calls create and runs
 * invokeSuspend once with Unit, which publishes the count and returns Unit without suspending.
 */
package app.main;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReviewCountEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final CardStatsViewModel viewModel;

    public ReviewCountEmitter(CardStatsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ReviewCountEmitter emitter = new ReviewCountEmitter(this.viewModel, completion);
        // intValue narrows the argument, so a fractional Number is truncated toward zero: for
        // example, -1.5 becomes -1.
        emitter.count = ((Number) obj).intValue();
        return emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number intValue = (Number) obj;
        Continuation completion = (Continuation) obj2;
        ReviewCountEmitter emitter = (ReviewCountEmitter) create(intValue, completion);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        int count = this.count;
        // The count is wrapped in a newly created Integer before it is published.
        viewModel.cards.setValue(new Integer(count));
        return Unit.INSTANCE;
    }
}
