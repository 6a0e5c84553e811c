/*
 * Computes a value on first access under a lock and keeps it for later calls. It uses
 * double-checked locking on the volatile value: an unlocked read returns a stored value, otherwise
 * the lock is taken and the value is checked again before the initializer runs.
 */
package util.lazy;

import app.common.DateUtils;
import app.function.Function0;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        value = DateUtils.UNINITIALIZED;
        // The lock is this object, so outside code that synchronizes on the instance competes with
        // initialization.
        lock = this;
    }

    @Override
    public final Object getValue() {
        Object _v1 = value;
        DateUtils uninitialized = DateUtils.UNINITIALIZED;
        if (_v1 != uninitialized) {
            return _v1;
        }
        Object _v2;
        synchronized (lock) {
            _v2 = value;
            // The second check catches a value stored by another thread while this one waited for
            // the lock.
            if (_v2 == uninitialized) {
                Function0 initializer = this.initializer;
                // If the initializer throws, value stays uninitialized and the initializer is
                // kept, so the next call tries again.
                _v2 = initializer.invoke();
                value = _v2;
                // Clearing after the store lets the initializer be freed; value is never reset, so
                // the initializer is not needed again.
                this.initializer = null;
            }
        }
        return _v2;
    }

    @Override
    public final String toString() {
        return value != DateUtils.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
