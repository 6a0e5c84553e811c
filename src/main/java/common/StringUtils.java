package common;

import android.text.SpannableStringBuilder;

/** Card text helpers of the knowledge page (see strings.StringUtils). */
public final class StringUtils {

    private StringUtils() {
    }

    public static String asText(String text) {
        return strings.StringUtils.normalize(text);
    }

    public static SpannableStringBuilder toDisplayText(String text, int level) {
        return strings.StringUtils.truncate(text, level);
    }
}
