/*
 * Static string joining helpers; each returns its arguments concatenated in order with no
 * separator, numbers in decimal, so concat("a", 3, "b") gives "a3b".
 */
package util;

/** String joining as Kotlin's string templates compile it. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static String pad(String first, long value) {
        return first + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, int value, String last) {
        return first + value + last;
    }
}
