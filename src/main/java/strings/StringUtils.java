package strings;

import android.content.Context;
import android.text.SpannableStringBuilder;

import app.markdown.MarkdownParser;

import image.Loader;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Text helpers: the card text ones (plain text and styled cloze text from the card markup) and
 * the Kotlin string functions the screens call, handed on to kotlin.text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static Loader imageLoader(Context context) {
        return new Loader(context);
    }

    /** The card's markup reduced to plain text: （…） marks, bold, italics and images dropped. */
    public static String normalize(String text) {
        return new MarkdownParser(0, 1, text).toPlainText();
    }

    /**
     * The card's markup as styled text. level 0 highlights each （…） part (original mode), 16
     * hides it behind a tap (click mode).
     */
    public static SpannableStringBuilder truncate(String text, int level) {
        return new MarkdownParser(level, 1, text).toSpannable();
    }

    public static SpannableStringBuilder createClozeSpan(String text, int level) {
        return truncate(text, level);
    }

    public static SpannableStringBuilder applyStyle(String text, int level) {
        return truncate(text, level);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static List<String> split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf with Kotlin's default mask: bit 2 drops startIndex, bit 4 drops ignoreCase. */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
