package app.common;

/** The mark of a lazy value that is not computed yet (Kotlin's UNINITIALIZED_VALUE). */
public final class DateUtils {
    public static final DateUtils UNINITIALIZED = new DateUtils();

    private DateUtils() {
    }
}
