/*
 * A suspend lambda that takes an integer and stores it as the count of a HomeViewModel with
 * setValue.
 */
package app.main;

import com.google.android.material.datepicker.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CountUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final HomeViewModel viewModel;

    public CountUpdateLambda(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CountUpdateLambda lambda = new CountUpdateLambda(viewModel, continuation);
        // Copies the incoming number into count, so each invocation runs on a new lambda that
        // carries its own value.
        lambda.count = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object integer, Object continuation) {
        int value = ((Number) integer).intValue();
        Continuation c = (Continuation) continuation;
        CountUpdateLambda lambda = (CountUpdateLambda) create(value, c);
        Unit result = Unit.INSTANCE;
        // Builds that new copy and runs its body directly, returning Unit, because the body never
        // suspends.
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        d_2.e0(o);
        int i = count;
        // LiveData.setValue must run on the main thread, so this lambda has to be invoked there.
        viewModel.count.setValue(new Integer(i));
        return Unit.INSTANCE;
    }
}
