/*
 * A two-argument coroutine block that forwards the Record it is given to the view model's
 * liveData. invoke builds a fresh instance through create, stores the argument in value and runs
 * the body at once with Unit. The body never suspends, so each call finishes inside invoke and
 * returns Unit.
 */
package browser;

import cn.rendanix.app.data.entity.Record;

import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import kotlin.Unit;

public final class RecordInsertContinuation extends SuspendLambda implements Function2 {
    /**
     * Set only by create; it holds the Record for that single run.
     */
    public Object value;
    public final MutableStateViewModel viewModel;

    public RecordInsertContinuation(MutableStateViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RecordInsertContinuation recordInsertContinuation = new RecordInsertContinuation(this.viewModel, completion);
        recordInsertContinuation.value = value;
        return recordInsertContinuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The argument is cast to Record here, so an argument of another type fails before the
        // view model is touched.
        RecordInsertContinuation continuation = (RecordInsertContinuation) create((Record) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = this.value;
        d_2.e0(object);
        // The Record stored by create is handed to liveData.h, which is the only state this block
        // changes.
        this.viewModel.liveData.h((Record) object2);
        return Unit.INSTANCE;
    }
}
