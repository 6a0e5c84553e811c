/*
 * A suspend function of two arguments whose first argument is a list. create stores that list in
 * items on a fresh instance, invoke builds that instance and runs it at once, and invokeSuspend
 * passes the list to AppState.liveData through h.
 */
package app.book.ui;

import app.state.AppState;
import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.Continuation;
import functions.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

import java.util.List;

public final class BookListRefreshJob extends SuspendLambda implements Function2 {
    /**
     * Set only by create. Each invocation gets its own instance, so lists from separate calls
     * never mix.
     */
    public Object items;

    public BookListRefreshJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BookListRefreshJob bookListRefreshJob = new BookListRefreshJob(continuation);
        bookListRefreshJob.items = obj;
        return bookListRefreshJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Always builds a new job rather than reusing this one, then runs its body straight away
        // with Unit as the resume value.
        return ((BookListRefreshJob) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        List items = (List) this.items;
        AppState.liveData.h(items);
        return Unit.INSTANCE;
    }
}
