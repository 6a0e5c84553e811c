/*
 * Kotlin suspend lambda of two arguments that takes a card list and hands it to the view model's
 * cardList.h. It then passes the list's size and the stored id to a new ChapterCountAction, which
 * goes to d_2.M with the view model's scope. create makes the per-call copy that holds the list,
 * and invoke runs invokeSuspend on that copy at once.
 */
package app.ui.menu;

import java.util.List;

import app.support.AppHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChapterCardsSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public ChapterCardsSyncAction(int id, ChapterDetailsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
    }

    /**
     * Set only by create, so invokeSuspend must run on a copy made by create; on an instance built
     * by the constructor alone it is null, and reaching cards.size() throws a
     * NullPointerException.
     */
    public Object cards;
    public final int id;
    public final ChapterDetailsViewModel viewModel;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChapterCardsSyncAction chapterCardsSyncAction = new ChapterCardsSyncAction(
                this.id,
                this.viewModel,
                completion);
        chapterCardsSyncAction.cards = value;
        return chapterCardsSyncAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ChapterCardsSyncAction action = (ChapterCardsSyncAction) this.create(value, (Continuation) completion);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List cards = (List) this.cards;
        ChapterDetailsViewModel viewModel = this.viewModel;
        viewModel.cardList.h(cards);

        int selectedCount = cards.size();
        com.google.android.material.datepicker.d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new ChapterCountAction(selectedCount, this.id, null), 3);
        return Unit.INSTANCE;
    }
}
