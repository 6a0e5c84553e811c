/*
 * Thin static forwards. imageLoader builds a new Loader on every call rather than sharing one. The
 * two text methods pass their arguments to strings.StringUtils unchanged, toDisplayText's level
 * included.
 */
package common;

import android.content.Context;
import android.text.SpannableStringBuilder;

import image.Loader;

/** Helpers of the book editor and the knowledge page (see strings.StringUtils). */
public final class StringUtils {
    private StringUtils() {
    }

    public static Loader imageLoader(Context context) {
        return new Loader(context);
    }

    public static String asText(String text) {
        return strings.StringUtils.normalize(text);
    }

    public static SpannableStringBuilder toDisplayText(String text, int level) {
        return strings.StringUtils.truncate(text, level);
    }
}
