/*
 * Computes a value at most once for all readers and keeps it, without taking a lock. Several
 * threads may run the initializer at the same time, but only the first result to be stored by
 * compare-and-set is kept, and every caller sees that result.
 */
package util.lazy;

import app.common.DateUtils;
import app.function.Function0;
import app.init.Initializer;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    // Updates the field "i" by name.
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SafeLazy.class, Object.class, "i");
    /**
     * Set to null only after a value is stored, so a thread that reads null here finds i already
     * set.
     */
    public volatile Function0 initializer;
    /**
     * Holds DateUtils.UNINITIALIZED until the first successful store.
     */
    public volatile Object i;

    public SafeLazy(Initializer initializer) {
        this.initializer = initializer;
        i = DateUtils.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        // Fast path: once a value has been stored, it is returned without calling the initializer.
        Object _v1 = i;
        DateUtils uninitialized = DateUtils.UNINITIALIZED;
        if (_v1 != uninitialized) {
            return _v1;
        }
        Function0 initializer = this.initializer;
        if (initializer != null) {
            // Runs outside any lock, so concurrent first calls may each compute a value.
            Object newValue = initializer.invoke();
            while (true) {
                // Only the first compare-and-set wins. Example: threads A and B both compute; A
                // stores its value, B's compare-and-set fails, and B returns A's value and
                // discards its own.
                if (VALUE_UPDATER.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
                // The compare-and-set fails only after another thread has stored a value, so the
                // loop exits and i holds the winner's value.
                if (VALUE_UPDATER.get(this) != uninitialized) {
                    break;
                }
            }
        }
        return i;
    }

    @Override
    public final String toString() {
        // Checks the field before calling getValue, so printing never triggers initialization.
        return i != DateUtils.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
