/*
 * Coroutine body that receives an integer count and stores it as CardStatsViewModel.counts. create
 * makes a new instance carrying the int value of the argument. invoke calls create and then drives
 * invokeSuspend once with Unit, which writes the value and returns Unit without ever suspending.
 */
package app.main;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MemoryCountEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final CardStatsViewModel viewModel;

    public MemoryCountEmitter(CardStatsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MemoryCountEmitter emitter = new MemoryCountEmitter(this.viewModel, completion);
        // Narrows the argument through intValue, so wide or fractional Numbers lose precision: for
        // example, 2.9 becomes 2.
        emitter.count = ((Number) obj).intValue();
        return emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number intValue = (Number) obj;
        Continuation completion = (Continuation) obj2;
        MemoryCountEmitter emitter = (MemoryCountEmitter) create(intValue, completion);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        int count = this.count;
        // Boxes the count into a fresh Integer before setting it.
        viewModel.counts.setValue(new Integer(count));
        return Unit.INSTANCE;
    }
}
