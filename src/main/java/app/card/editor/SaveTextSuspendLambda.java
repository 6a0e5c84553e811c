/*
 * Carries one text string. When its j step runs, it gives the result to d_2.e0 and then passes the
 * cards that CardParser.splitCards makes from the text to AppState.liveData.h. a builds a fresh
 * copy bound to a new continuation, and f chains a and then j with Unit.
 */
package app.card.editor;

import b8.h_2;

import h8.p_2;

import kotlinx.coroutines.CoroutineScope;

import z7.e_2;

import kotlin.Unit;

import com.google.android.material.datepicker.d_2;

import app.state.AppState;

import app.card.CardParser;

public final class SaveTextSuspendLambda extends h_2 implements p_2 {
    public final String text;

    public SaveTextSuspendLambda(String text, e_2 continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final e_2 a(Object value, e_2 continuation) {
        // The value argument is ignored; the copy keeps only text, so every run splits the same
        // string.
        return new SaveTextSuspendLambda(text, continuation);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        SaveTextSuspendLambda lambda = (SaveTextSuspendLambda) a((kotlinx.coroutines.CoroutineScope) scope, (e_2) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        d_2.e0(result);
        // Splitting happens on each run, so the value passed to h always reflects text as given at
        // construction.
        AppState.liveData.h(CardParser.splitCards(text));
        return Unit.INSTANCE;
    }
}
