/*
 * Wraps a compiled Kotlin Regex; split passes limit 0, so the number of pieces is unlimited.
 */
package app.text;

import java.util.List;

/** kotlin.text.Regex. */
public final class Regex {
    private final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public List<String> split(CharSequence input) {
        return regex.split(input, 0);
    }
}
