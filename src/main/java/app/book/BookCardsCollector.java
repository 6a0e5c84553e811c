/*
 * Delivers each emitted card list to the owning ChapterViewModel's items, which ChapterFragment
 * observes, and logs each delivery. create builds a fresh instance per emission and keeps the list
 * in value. invoke then runs that copy's invokeSuspend at once and returns Unit without ever
 * suspending.
 */
package app.book;

import android.util.Log;

import com.google.android.material.datepicker.d_2;

import h8.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import b8.SuspendLambda;

import java.util.List;

public final class BookCardsCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final ChapterViewModel owner;

    public BookCardsCollector(ChapterViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BookCardsCollector collector = new BookCardsCollector(this.owner, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        BookCardsCollector collector = (BookCardsCollector)this.create((List)value, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.e0(result);
        // value is set only by create, so this must run on an instance built through create or
        // invoke.
        List cards = (List)this.value;
        this.owner.items.h(cards);
        Log.d("bookCards", "bookCards");
        return Unit.INSTANCE;
    }
}
