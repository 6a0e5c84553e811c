/*
 * Coroutine body that stores a received list into a WrongListViewModel. create makes a fresh
 * instance bound to the same view model and keeps the incoming value in list. invoke builds that
 * instance and runs its body at once with Unit. invokeSuspend passes the stored value, cast to
 * List, to h on the view model's list.
 */
package app.book;

import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.Continuation;
import functions.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

import java.util.List;

public final class BookListUpdater extends SuspendLambda implements Function2 {
    /**
     * Assigned only by create. An instance made by the constructor alone passes null on when
     * invokeSuspend runs.
     */
    public Object list;
    public final WrongListViewModel viewModel;

    public BookListUpdater(WrongListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BookListUpdater updater = new BookListUpdater(viewModel, continuation);
        updater.list = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        BookListUpdater updater = (BookListUpdater) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.e0(result);
        List items = (List) this.list;
        viewModel.list.h(items);
        return Unit.INSTANCE;
    }
}
