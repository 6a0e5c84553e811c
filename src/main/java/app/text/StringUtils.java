/*
 * Java-callable forwarders to Kotlin's trim and split; split matches delimiters case-sensitively
 * (ignoreCase false) with limit 0, meaning unlimited pieces.
 */
package app.text;

import java.util.List;

/** kotlin.text.StringsKt. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
