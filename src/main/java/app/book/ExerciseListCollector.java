/*
 * Pushes each emitted card list into the owning ExerciseListViewModel's status holder and logs the
 * delivery. create copies the owner into a fresh instance per emission and keeps the list in
 * value. invoke runs that instance's invokeSuspend synchronously with Unit and returns Unit.
 */
package app.book;

import android.util.Log;

import com.google.android.material.datepicker.d_2;

import h8.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import b8.SuspendLambda;

import java.util.List;

public final class ExerciseListCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final ExerciseListViewModel owner;

    public ExerciseListCollector(ExerciseListViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ExerciseListCollector collector = new ExerciseListCollector(this.owner, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ExerciseListCollector collector = (ExerciseListCollector)this.create((List)value, (Continuation)completion);
        Unit unit1 = Unit.INSTANCE;
        collector.invokeSuspend(unit1);
        return unit1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.e0(result);
        // value is only filled by create, so this expects an instance produced by create or
        // invoke.
        List cards = (List)this.value;
        // status is handed the card list as emitted, not a value derived from it.
        this.owner.status.h(cards);
        Log.d("exerciseCards", "exerciseCards");
        return Unit.INSTANCE;
    }
}
