/*
 * Receives a list through invoke, stores it on a new copy of itself and writes it to the
 * ChapterCardsViewModel's status field, which CardListFragment observes through BookCardsConsumer
 * index 1.
 */
package app.book;

import com.google.android.material.datepicker.d_2;

import java.util.List;

import util.continuation.Resumable;
import util.coroutines.SuspendBlock;
import util.functions.BinaryFunction;
import util.lazy.VoidValue;

public final class ChapterCollector extends SuspendBlock implements BinaryFunction {
    public Object value;

    public ChapterCollector(ChapterCardsViewModel viewModel, Resumable completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The collector that runs is the copy from create, not this one, and invoke returns Unit
        // whatever invokeSuspend returns.
        ChapterCollector collector = (ChapterCollector)this.create((List)value, Resumable.of(completion));
        kotlin.Unit result = VoidValue.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        ChapterCollector collector = new ChapterCollector(this.viewModel, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.e0(result);
        List value = (List)this.value;
        this.viewModel.status.h(value);
        return VoidValue.INSTANCE;
    }

    /**
     * Set in the constructor and passed on by create, so every copy writes to the same view model.
     */
    public final ChapterCardsViewModel viewModel;
}
