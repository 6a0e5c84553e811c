/*
 * Suspend block that receives a list and passes it to cardsData.h of a NoteListViewModel. invoke
 * builds a fresh copy through create, storing the list in item, then runs invokeSuspend with Unit.
 * Each call therefore works on its own instance.
 */
package app.data.notes;

import java.util.List;

import com.google.android.material.datepicker.d_2;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

public final class NoteListContinuation extends SuspendLambda implements Function2 {
    public Object item;
    /**
     * Despite its name, this holds the view model whose cardsData receives the list.
     */
    public final NoteListViewModel continuation;

    public NoteListContinuation(NoteListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.continuation = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        NoteListContinuation noteListContinuation = new NoteListContinuation(this.continuation, completion);
        noteListContinuation.item = obj;
        return noteListContinuation;
    }

    @Override
    public final Object invoke(Object notes, Object completion) {
        return ((NoteListContinuation) create((List) notes, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        List notes = (List) this.item;
        this.continuation.cardsData.h(notes);
        return Unit.INSTANCE;
    }
}
