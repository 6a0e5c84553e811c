/*
 * Static splitting and trimming of strings, each call going straight to Kotlin's StringsKt.
 */
package text;

import java.util.List;

/** kotlin.text.StringsKt: split and trim. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static List<String> split(String text, String[] delimiters) {
        // Matching is case-sensitive, and limit 0 means there is no cap on the number of parts.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
