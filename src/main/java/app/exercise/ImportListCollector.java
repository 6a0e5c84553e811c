/*
 * Coroutine step that hands each card list it receives to the view model's importResult. create
 * builds a fresh instance for each call and binds the list to items. invoke then runs
 * invokeSuspend at once with Unit, so the whole step completes in one pass and returns Unit.
 */
package app.exercise;

import androidx.lifecycle.m0_2;

import b8.SuspendLambda;
import com.google.android.material.datepicker.d_2;
import h8.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ImportListCollector extends SuspendLambda implements Function2 {
    public Object items;
    public final ExerciseImportViewModel viewModel;

    public ImportListCollector(ExerciseImportViewModel exerciseImportViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = exerciseImportViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImportListCollector importListCollector = new ImportListCollector(this.viewModel, continuation);
        importListCollector.items = obj;
        return importListCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a List, or the cast throws ClassCastException.
        ImportListCollector importListCollector = (ImportListCollector) create((List) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        importListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        // items is set only in create, so an instance made directly by the constructor leaves it
        // null.
        List items = (List) this.items;
        m0_2 importResult = this.viewModel.importResult;
        importResult.h(items);
        return Unit.INSTANCE;
    }
}
