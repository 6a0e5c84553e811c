package documents;

import android.content.Context;
import android.net.Uri;

/** A document found under a tree uri (a backup file): the context to query it with and its uri. */
public final class DocumentEntry {
    public final Context context;
    public final Uri uri;

    public DocumentEntry(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
