/*
 * Coroutine step that forwards a List to DictListViewModel.liveData. invoke calls create, which
 * makes a fresh instance and stores the first argument in value, and then runs invokeSuspend on
 * that instance at once with Unit. invokeSuspend passes its argument to d_2.e0, casts value to
 * List and passes it to liveData's h.
 */
package app.dictionary;

import com.google.android.material.datepicker.d_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutines.SuspendLambda;

import functions.Function2;

import java.util.List;

public final class DictSaveCoroutine extends SuspendLambda implements Function2 {

    public Object value;

    public final DictListViewModel viewModel;

    public DictSaveCoroutine(DictListViewModel dictListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dictListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DictSaveCoroutine dictSaveCoroutine = new DictSaveCoroutine(this.viewModel, continuation);
        dictSaveCoroutine.value = obj;
        return dictSaveCoroutine;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // A first argument that is not a List fails here with a ClassCastException before any new
        // instance is built.
        DictSaveCoroutine dictSaveCoroutine = (DictSaveCoroutine) create((List) obj1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dictSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        List value = (List) this.value;
        viewModel.liveData.h(value);
        return Unit.INSTANCE;
    }
}
