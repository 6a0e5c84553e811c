package util.lazy;

import java.io.Serializable;

public abstract class ResultKt implements Serializable {
    /** Returns the exception of a failed result, or null otherwise. */
    public static final Throwable exceptionOrNull(Object value) {
        // Any value that is not a Failure, including null, yields null.
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
