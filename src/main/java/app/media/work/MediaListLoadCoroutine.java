/*
 * Coroutine body that publishes a loaded media list. create copies the incoming value into a fresh
 * instance tied to the same view model. invokeSuspend casts that value to a List and passes it to
 * mediaList.h. There is no suspension point, so invoke runs the whole body in one call and returns
 * Unit.
 */
package app.media.work;

import com.google.android.material.datepicker.d_2;

import kotlin.coroutines.Continuation;

import function.Function2;

import java.util.List;

import suspend.SuspendLambda;

import kotlin.Unit;

public final class MediaListLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create. It holds the list to publish, so a value that is not a List fails the
     * cast in invokeSuspend.
     */
    public Object value;
    public final MediaListViewModel viewModel;

    public MediaListLoadCoroutine(MediaListViewModel mediaListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mediaListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaListLoadCoroutine mediaListLoadCoroutine = (MediaListLoadCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaListLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaListLoadCoroutine mediaListLoadCoroutine = new MediaListLoadCoroutine(this.viewModel, continuation);
        mediaListLoadCoroutine.value = obj;
        return mediaListLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.e0(obj);
        this.viewModel.mediaList.h((List) this.value);
        return Unit.INSTANCE;
    }
}
