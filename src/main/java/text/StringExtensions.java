package text;

/** kotlin.text's trim of a char sequence, by the name the new-book screen imports. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
