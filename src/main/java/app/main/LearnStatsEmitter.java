/*
 * Coroutine body that receives an integer count and writes it to HomeViewModel.cards, which
 * HomeFragment2 observes through CountObserver 0. create stores the Number's int value on a fresh
 * instance. invoke routes through create and runs invokeSuspend once with Unit, which publishes
 * the count and returns without suspending.
 */
package app.main;

import com.google.android.material.datepicker.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LearnStatsEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final HomeViewModel viewModel;

    public LearnStatsEmitter(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        LearnStatsEmitter emitter = new LearnStatsEmitter(this.viewModel, completion);
        // intValue narrows the argument, so for example a Double of 3.7 is stored as 3.
        emitter.count = ((Number) obj).intValue();
        return emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number intValue = (Number) obj;
        Continuation completion = (Continuation) obj2;
        LearnStatsEmitter emitter = (LearnStatsEmitter) create(intValue, completion);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        int count = this.count;
        // The count is boxed into a new Integer before it is set.
        viewModel.cards.setValue(new Integer(count));
        return Unit.INSTANCE;
    }
}
