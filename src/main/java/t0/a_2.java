package t0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** A document of a granted tree (TreeDocumentFile): a is the context, b the document's uri. */
public final class a_2 {

    public final Context a;
    public final Uri b;

    public a_2(Context context, Uri uri) {
        this.a = context;
        this.b = uri;
    }

    /** listFiles */
    public a_2[] b() {
        DocumentFile[] files = DocumentFile.fromTreeUri(this.a, this.b).listFiles();
        a_2[] result = new a_2[files.length];
        for (int i = 0; i < files.length; i++) {
            result[i] = new a_2(this.a, files[i].getUri());
        }
        return result;
    }
}
