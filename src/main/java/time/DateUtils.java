package time;

/** The day key (utils.DateUtils) under the name the local backup uses. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Today as yyyy-MM-dd. */
    public static String currentDate() {
        return utils.DateUtils.currentDate();
    }
}
