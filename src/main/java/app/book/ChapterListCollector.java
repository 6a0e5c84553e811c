/*
 * Delivers each emitted list to the owning ChapterCardsViewModel's chapters holder. As in the
 * other collectors, create makes one instance per emission that stores the list in value. invoke
 * runs invokeSuspend on that instance straight away and returns Unit without suspending.
 */
package app.book;

import b8.SuspendLambda;

import com.google.android.material.datepicker.d_2;

import h8.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ChapterListCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final ChapterCardsViewModel owner;

    public ChapterListCollector(ChapterCardsViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChapterListCollector collector = new ChapterListCollector(this.owner, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ChapterListCollector collector = (ChapterListCollector)this.create((List)value, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.e0(result);
        // value is null unless this instance came from create, so the cast yields whatever create
        // stored.
        List list = (List)this.value;
        this.owner.chapters.h(list);
        return Unit.INSTANCE;
    }
}
