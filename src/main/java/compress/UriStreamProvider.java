/*
 * Pairs a compressor's context with a content uri so the picture can be read later. Each call to
 * open asks the context's ContentResolver for a new stream, and the caller must close it.
 */
package compress;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** One picked picture of a compressor: opens its content uri. */
public final class UriStreamProvider {
    public final ImageCompressor compressor;
    public final Uri uri;

    public UriStreamProvider(ImageCompressor compressor, Uri uri) {
        this.compressor = compressor;
        this.uri = uri;
    }

    public InputStream open() throws IOException {
        return compressor.context.getContentResolver().openInputStream(uri);
    }

    public String getPath() {
        return uri.getPath();
    }
}
