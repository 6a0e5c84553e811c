/*
 * Coroutine body that receives an integer count and publishes it to CardStatsViewModel.status.
 * create builds a new instance that holds the int value of the incoming Number. invoke goes
 * through create and then runs invokeSuspend once with Unit, which writes the count and returns
 * Unit without suspending.
 */
package app.main;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlanCountEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final CardStatsViewModel viewModel;

    public PlanCountEmitter(CardStatsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PlanCountEmitter emitter = new PlanCountEmitter(this.viewModel, completion);
        // Narrowing via intValue truncates fractions, so 5.5 becomes 5, and wraps Longs beyond int
        // range.
        emitter.count = ((Number) obj).intValue();
        return emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number intValue = (Number) obj;
        Continuation completion = (Continuation) obj2;

        PlanCountEmitter emitter = (PlanCountEmitter) create(intValue, completion);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        int count = this.count;
        // Boxes the count into a new Integer before it is set on status.
        viewModel.status.setValue(new Integer(count));
        return Unit.INSTANCE;
    }
}
