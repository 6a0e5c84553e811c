package app.card;

import android.net.Uri;

/** The file name a picked document's address ends with. */
public final class UriUtils {
    private UriUtils() {
    }

    public static String fileNameOf(Uri uri) {
        String name = uri.getLastPathSegment();
        return name == null ? "" : name;
    }
}
