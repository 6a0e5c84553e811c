/*
 * Forms a two-argument suspend lambda that receives a list of chapter cards and forwards it to the
 * DualStateViewModel's history holder. create copies the view model into a fresh instance and
 * stores the incoming list in cards; invoke builds that instance and runs invokeSuspend once with
 * Unit, which passes cards to history's h method and writes a debug log line.
 */
package app.book;

import android.util.Log;

import kotlin.coroutines.Continuation;
import functions.Function2;
import java.util.List;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class ChapterCardsCollector extends SuspendLambda implements Function2 {
    public Object cards;
    public final DualStateViewModel viewModel;

    public ChapterCardsCollector(DualStateViewModel dualStateViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dualStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each received list in its own object, so concurrent calls
        // do not share the cards field.
        ChapterCardsCollector chapterCardsCollector = new ChapterCardsCollector(this.viewModel, continuation);
        chapterCardsCollector.cards = obj;
        return chapterCardsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List, so any other type fails here with a
        // ClassCastException.
        ChapterCardsCollector chapterCardsCollector = (ChapterCardsCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chapterCardsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.material.datepicker.d_2.e0(obj);
        this.viewModel.history.h((List) this.cards);
        Log.d("chapterCards", "chapterCards");
        return Unit.INSTANCE;
    }
}
