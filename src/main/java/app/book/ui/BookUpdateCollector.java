/*
 * Coroutine block that receives each emitted Book and stores it with setValue in the browse view
 * model's pageCount holder. create copies the block with the value in collected, and invoke runs
 * that copy straight away, so each emission uses its own instance.
 */
package app.book.ui;

import cn.rendanix.app.data.entity.Book;
import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.Continuation;
import functions.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class BookUpdateCollector extends SuspendLambda implements Function2 {
    public Object collected;
    public final BookBrowseViewModel viewModel;

    public BookUpdateCollector(BookBrowseViewModel bookBrowseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookBrowseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BookUpdateCollector bookUpdateCollector = new BookUpdateCollector(this.viewModel, continuation);
        bookUpdateCollector.collected = obj;
        return bookUpdateCollector;
    }

    @Override
    public final Object invoke(Object book, Object continuation) {
        // invokeSuspend receives Unit. The Book reaches it only through collected.
        return ((BookUpdateCollector) create((Book) book, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        Book book = (Book) this.collected;
        // setValue receives the Book itself, not a number read from it.
        this.viewModel.pageCount.setValue(book);
        return Unit.INSTANCE;
    }
}
