/*
 * Receives a list of cards through invoke, stores it on a fresh copy of itself and writes it to
 * the ExerciseListViewModel's exercises field, logging each delivery under the tag bookCards.
 */
package app.book;

import android.util.Log;

import com.google.android.material.datepicker.d_2;

import java.util.List;

import util.continuation.Resumable;
import util.coroutines.SuspendBlock;
import util.functions.BinaryFunction;
import util.lazy.VoidValue;

public final class CardsCollector extends SuspendBlock implements BinaryFunction {
    public Object value;

    public CardsCollector(ExerciseListViewModel viewModel, Resumable completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke never runs this instance. create gives a new collector carrying the list, which
        // is run at once with Unit; the value invokeSuspend returns is dropped and Unit is
        // returned.
        CardsCollector collector = (CardsCollector)this.create((List)value, Resumable.of(completion));
        kotlin.Unit result = VoidValue.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        CardsCollector collector = new CardsCollector(this.viewModel, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.e0(result);
        List value = (List)this.value;
        this.viewModel.exercises.h(value);
        Log.d("bookCards", "bookCards");
        return VoidValue.INSTANCE;
    }

    public final ExerciseListViewModel viewModel;
}
