/*
 * Coroutine body that stores a received list into a RelationViewModel's liveData. create makes a
 * new instance bound to the same view model holding the value. invoke builds that instance and
 * runs it at once with Unit. invokeSuspend casts the stored value to List and passes it to h.
 */
package app.book;

import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.Continuation;
import functions.Function2;
import suspending.SuspendLambda;
import kotlin.Unit;

import java.util.List;

public final class CardPickerUpdater extends SuspendLambda implements Function2 {
    /**
     * Assigned only in create. Without it, invokeSuspend passes null to the view model.
     */
    public Object list;
    public final RelationViewModel viewModel;

    public CardPickerUpdater(RelationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CardPickerUpdater updater = new CardPickerUpdater(viewModel, continuation);
        updater.list = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CardPickerUpdater updater = (CardPickerUpdater) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.e0(result);
        List items = (List) this.list;
        viewModel.liveData.h(items);
        return Unit.INSTANCE;
    }
}
