package q8;

/** kotlin.text.StringsKt. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** Names match ignoring case (StringsKt.equals(a, b, ignoreCase = true)). */
    public static boolean namesEqual(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }
}
