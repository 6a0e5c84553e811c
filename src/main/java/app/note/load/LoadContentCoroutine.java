/*
 * Coroutine body that splits one text with TextSegmenter.segment and passes the result to the view
 * model's content holder. create ignores its first argument and copies the view model and text
 * into a fresh instance. invoke builds that instance and runs it at once; invokeSuspend has no
 * suspension point, so the work finishes within that call.
 */
package app.note.load;

import androidx.lifecycle.m0_2;

import com.google.android.material.datepicker.d_2;

import kotlin.coroutines.Continuation;

import function.Function2;

import java.util.List;

import text.segment.TextSegmenter;

import suspend.SuspendLambda;

import kotlin.Unit;

public final class LoadContentCoroutine extends SuspendLambda implements Function2 {
    public final ContentViewModel viewModel;
    public final String text;

    public LoadContentCoroutine(ContentViewModel contentViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contentViewModel;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadContentCoroutine loadContentCoroutine = (LoadContentCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadContentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadContentCoroutine(this.viewModel, this.text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        ContentViewModel contentViewModel = this.viewModel;
        m0_2 liveData = contentViewModel.content;
        String str = this.text;
        List list = TextSegmenter.stopWords;
        // The segment result is passed to content.h unchanged, with no filtering in this class.
        liveData.h(TextSegmenter.segment(str));
        return Unit.INSTANCE;
    }
}
