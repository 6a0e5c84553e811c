/*
 * A suspend function of two arguments whose first argument is a list. create keeps that list in
 * items on a new instance, invoke builds and runs it, and invokeSuspend passes the list on to
 * AppState.liveData through h.
 */
package app.book.ui;

import app.state.AppState;
import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.Continuation;
import functions.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

import java.util.List;

public final class BookListSyncJob extends SuspendLambda implements Function2 {
    /**
     * Assigned only in create, which gives each call its own instance and its own list.
     */
    public Object items;

    public BookListSyncJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BookListSyncJob bookListSyncJob = new BookListSyncJob(continuation);
        bookListSyncJob.items = obj;
        return bookListSyncJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookListSyncJob) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        List items = (List) this.items;
        // The cast list goes to the shared AppState.liveData.
        AppState.liveData.h(items);
        return Unit.INSTANCE;
    }
}
