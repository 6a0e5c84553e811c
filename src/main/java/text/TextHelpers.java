package text;

import java.util.List;

/** Kotlin's string helpers (trim, split) under the names the project calls. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static List<String> split(String s, String[] delimiters) {
        return StringUtils.split(s, delimiters);
    }

    public static CharSequence trim(String s) {
        return StringUtils.trim(s);
    }
}
