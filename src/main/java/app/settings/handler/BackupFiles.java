package app.settings.handler;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Reads one text column of a document, as the local backup compares file names. */
public final class BackupFiles {
    private BackupFiles() {
    }

    /** The column's value for the document, or null when it cannot be read. */
    public static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
