package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the names the project calls. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean contains(CharSequence s, String other) {
        return StringsKt.contains(s, other, false);
    }

    public static boolean contains(String s, String other) {
        return StringsKt.contains(s, other, false);
    }

    public static List<String> split(String s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    /** Kotlin's lastIndexOf$default: the mask (6) leaves startIndex (the last index) and ignoreCase at their defaults. */
    public static int lastIndexOf(String s, String string, int defaultsMask) {
        return StringsKt.lastIndexOf(s, string, StringsKt.getLastIndex(s), false);
    }
}
