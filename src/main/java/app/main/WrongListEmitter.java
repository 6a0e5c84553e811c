/*
 * Coroutine body that receives a list and stores it as StatsViewModel.items, which
 * SelectionFragment observes through FragmentObserver 6. create keeps the list in items on a fresh
 * instance. invoke goes through create and runs invokeSuspend once with Unit, which publishes the
 * list and returns Unit without suspending.
 */
package app.main;

import com.google.android.material.datepicker.d_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WrongListEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final StatsViewModel viewModel;

    public WrongListEmitter(StatsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        WrongListEmitter emitter = new WrongListEmitter(this.viewModel, completion);
        emitter.items = obj;
        return emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List items = (List) obj;
        Continuation completion = (Continuation) obj2;
        WrongListEmitter emitter = (WrongListEmitter) create(items, completion);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        List items = (List) this.items;
        // The list is passed through without filtering or sorting, so an empty list is published
        // like any other.
        viewModel.items.setValue(items);
        return Unit.INSTANCE;
    }
}
