/*
 * Coroutine body that receives a list of books, sorts it with an OrderComparator built with 5, and
 * publishes the result to HomeViewModel.status, which HomeFragment2 observes through CountObserver
 * 3. invoke builds a fresh instance through create, which stores the list in books, then runs
 * invokeSuspend once with Unit. That call never suspends and returns Unit.
 */
package app.main;

import com.google.android.material.datepicker.d_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.OrderComparator;

public final class BookSorter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object books;
    public final HomeViewModel viewModel;

    public BookSorter(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        BookSorter sorter = new BookSorter(this.viewModel, completion);
        sorter.books = obj;
        return sorter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List books = (List) obj;
        Continuation completion = (Continuation) obj2;
        BookSorter sorter = (BookSorter) create(books, completion);
        Unit unit = Unit.INSTANCE;
        sorter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        List books = (List) this.books;
        // sortedWith returns a new list, so the incoming list keeps its order. An empty input
        // publishes an empty list.
        viewModel.status.setValue(CollectionsKt.sortedWith(books, new OrderComparator(5)));
        return Unit.INSTANCE;
    }
}
