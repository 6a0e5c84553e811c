package app.card;

import android.net.Uri;

import java.io.File;

/** The file a picked document's address names (its path). */
public final class UriFiles {
    private UriFiles() {
    }

    public static File toFile(Uri uri) {
        String path = uri.getPath();
        return new File(path == null ? "" : path);
    }
}
