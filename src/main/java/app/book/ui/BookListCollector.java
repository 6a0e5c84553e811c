/*
 * Coroutine block that receives each emitted list of books and passes it to h on the view model's
 * books holder. create copies the block with the new value in collected, and invoke runs that copy
 * at once. Each emission therefore gets its own instance and never sees an earlier list.
 */
package app.book.ui;

import java.util.List;

import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.Continuation;
import functions.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class BookListCollector extends SuspendLambda implements Function2 {
    public Object collected;
    public final BookListViewModel viewModel;

    public BookListCollector(BookListViewModel bookListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BookListCollector bookListCollector = new BookListCollector(this.viewModel, continuation);
        bookListCollector.collected = obj;
        return bookListCollector;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // invokeSuspend receives Unit, not the list. The list reaches it only through collected.
        return ((BookListCollector) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        List list = (List) this.collected;
        this.viewModel.books.h(list);
        return Unit.INSTANCE;
    }
}
