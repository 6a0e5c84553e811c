package app.strings;

import kotlin.text.StringsKt;

/** kotlin.text's replace, as the card formatter calls it. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
