/*
 * Coroutine body that receives an integer count and writes it to HomeViewModel.notes, which
 * HomeFragment2 observes through CountObserver 1. create copies the Number's int value into a new
 * instance. invoke goes through create and runs invokeSuspend once with Unit, which sets the value
 * and returns Unit without suspending.
 */
package app.main;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MemoryStatsEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final HomeViewModel viewModel;

    public MemoryStatsEmitter(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MemoryStatsEmitter emitter = new MemoryStatsEmitter(this.viewModel, completion);
        // intValue narrows the value, so a Long beyond int range wraps rather than failing.
        emitter.count = ((Number) obj).intValue();
        return emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number intValue = (Number) obj;
        Continuation completion = (Continuation) obj2;
        MemoryStatsEmitter emitter = (MemoryStatsEmitter) create(intValue, completion);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        int count = this.count;
        // A new Integer object is created for each published count.
        viewModel.notes.setValue(new Integer(count));
        return Unit.INSTANCE;
    }
}
