/*
 * Wraps the Throwable of a failed computation so it can be stored where a successful value would
 * otherwise go. ResultKt.exceptionOrNull tells the two apart by checking for this type.
 */
package util.lazy;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

/** Holds the exception of a failed result. */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Failure && d_2.d(exception, ((Failure) other).exception);
    }

    @Override
    public final int hashCode() {
        // Reads the exception directly, so a Failure built with null throws NullPointerException
        // here.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ")";
    }
}
