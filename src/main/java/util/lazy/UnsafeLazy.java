/*
 * Computes a value on first access without any synchronization and keeps it. Both fields are
 * plain, so concurrent first calls may each run the initializer.
 */
package util.lazy;

import app.common.DateUtils;
import app.function.Function0;
import app.init.Initializer;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    public UnsafeLazy(Initializer initializer) {
        this.initializer = initializer;
        value = DateUtils.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        if (value == DateUtils.UNINITIALIZED) {
            Function0 initializer = this.initializer;
            // If invoke throws, value stays uninitialized and the initializer is kept, so a later
            // call retries.
            value = initializer.invoke();
            this.initializer = null;
        }
        return value;
    }

    @Override
    public final String toString() {
        // Checks the field before calling getValue, so printing never runs the initializer.
        return value != DateUtils.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
