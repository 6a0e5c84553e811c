/*
 * A suspend function of two arguments whose first argument is a list. create stores that list in
 * items on a new instance, invoke builds that instance and runs it immediately, and invokeSuspend
 * hands the list to AppState.liveData through h.
 */
package app.book.ui;

import app.state.AppState;
import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.Continuation;
import functions.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

import java.util.List;

public final class BookListSaveJob extends SuspendLambda implements Function2 {

    /**
     * Filled only by create, so each run sees only the list it was invoked with.
     */
    public Object items;

    public BookListSaveJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BookListSaveJob bookListSaveJob = new BookListSaveJob(continuation);
        bookListSaveJob.items = obj;
        return bookListSaveJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a separate job per call and runs its body immediately with Unit as the resume
        // value.
        return ((BookListSaveJob) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        List items = (List) this.items;
        AppState.liveData.h(items);
        return Unit.INSTANCE;
    }
}
