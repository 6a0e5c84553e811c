/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the class loads, and caches
 * it in addSuppressedMethod. The field stays null if no such public method exists.
 * ThrowableSuppressor reads this field on every call.
 */
package util.reflect;

import com.google.android.material.datepicker.d_2;

import java.lang.reflect.Method;

public abstract class SuppressedExceptions {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        d_2.n(methods, "throwableMethods");
        // Look up Throwable.addSuppressed(Throwable); stays null where the runtime lacks it
        Method found = null;
        for (Method method : methods) {
            if (d_2.d(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                // A method with zero or several parameters yields null here, which never equals
                // Throwable.class. Only the single-parameter overload taking a Throwable is
                // selected.
                Object single = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (d_2.d(single, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        int i = 0;
        while (i < methods.length && !d_2.d(methods[i].getName(), "getSuppressed")) {
            ++i;
        }
    }
}
