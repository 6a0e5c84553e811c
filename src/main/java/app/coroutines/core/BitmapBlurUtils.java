package app.coroutines.core;

/** kotlinx.coroutines' system-property reader (SystemPropsKt). */
public final class BitmapBlurUtils {
    private BitmapBlurUtils() {
    }

    /** The int system property propertyName, defaultValue when unset, checked against minValue..maxValue. */
    public static int systemProp(String propertyName, int defaultValue, int minValue, int maxValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }
}
