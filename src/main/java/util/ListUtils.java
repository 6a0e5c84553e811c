package util;

/** The extension of a file name (after its last dot), or "" when it has none. */
public final class ListUtils {
    private ListUtils() {
    }

    public static String extensionOf(Object name) {
        return kotlin.text.StringsKt.substringAfterLast(String.valueOf(name), '.', "");
    }
}
