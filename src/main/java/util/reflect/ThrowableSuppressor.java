/*
 * Attaches one exception to another as suppressed, using the method cached by
 * SuppressedExceptions. The call does nothing when that method is absent. Any failure during the
 * call propagates unchanged and without a checked-exception declaration. createStrategy returns a
 * new DefaultStrategy on each call.
 */
package util.reflect;

import com.google.android.material.datepicker.d_2;

import java.lang.reflect.Method;

import strategy.DefaultStrategy;
import strategy.Strategy;

public class ThrowableSuppressor {
    public Strategy createStrategy() {
        return new DefaultStrategy();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            d_2.o(cause, "cause");
            d_2.o(exception, "exception");
            Method addSuppressedMethod = SuppressedExceptions.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                // An exception thrown inside addSuppressed arrives here wrapped in
                // InvocationTargetException and is rethrown in that wrapped form.
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any reflection failure unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original object is thrown as is. The RuntimeException
        // return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
