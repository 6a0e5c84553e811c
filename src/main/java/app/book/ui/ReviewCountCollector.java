/*
 * Coroutine block that receives each emitted number, narrows it with intValue into count, and sets
 * it on the browse view model's memoryList. A long outside the int range wraps instead of failing,
 * and a fractional value is truncated.
 */
package app.book.ui;

import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.Continuation;
import functions.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class ReviewCountCollector extends SuspendLambda implements Function2 {
    public int count;
    public final BookBrowseViewModel viewModel;

    public ReviewCountCollector(BookBrowseViewModel bookBrowseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookBrowseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReviewCountCollector reviewCountCollector = new ReviewCountCollector(this.viewModel, continuation);
        reviewCountCollector.count = ((Number) obj).intValue();
        return reviewCountCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int value = ((Number) obj).intValue();
        Continuation cont = (Continuation) continuation;
        ReviewCountCollector reviewCountCollector = (ReviewCountCollector) create(value, cont);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke returns Unit in every case.
        reviewCountCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        int i = this.count;
        // memoryList receives the count boxed as a new Integer on each emission.
        this.viewModel.memoryList.setValue(new Integer(i));
        return Unit.INSTANCE;
    }
}
