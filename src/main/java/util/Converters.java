package util;

/**
 * The value a wrapper keeps for a holder's value.
 */
public final class Converters {
    private Converters() {
    }

    public static Object convert(Object value) {
        return value;
    }
}
