package files;

import java.io.File;

/** The extension of a file (after the last dot of its name), or "" when it has none. */
public final class FileNames {
    private FileNames() {
    }

    public static String extensionOf(Object file) {
        String name = file instanceof File ? ((File) file).getName() : String.valueOf(file);
        return kotlin.text.StringsKt.substringAfterLast(name, '.', "");
    }
}
