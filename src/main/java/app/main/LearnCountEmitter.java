/*
 * Coroutine body that receives an integer count and publishes it to CardStatsViewModel.notes.
 * create builds a new instance holding the int value of the incoming Number. invoke calls create
 * and then runs invokeSuspend once with Unit, which sets the value without suspending and returns
 * Unit.
 */
package app.main;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LearnCountEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final CardStatsViewModel viewModel;

    public LearnCountEmitter(CardStatsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        LearnCountEmitter emitter = new LearnCountEmitter(this.viewModel, completion);
        // Number.intValue narrows the argument, so a Long beyond int range wraps and a fractional
        // value is truncated.
        emitter.count = ((Number) obj).intValue();
        return emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number intValue = (Number) obj;
        Continuation completion = (Continuation) obj2;
        LearnCountEmitter emitter = (LearnCountEmitter) create(intValue, completion);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        int count = this.count;
        // new Integer boxes the count into a distinct object on every call.
        viewModel.notes.setValue(new Integer(count));
        return Unit.INSTANCE;
    }
}
