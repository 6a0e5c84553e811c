/*
 * Wraps an OkHttp ResponseBody, exposing its source, content type and close, and holds a slot for
 * a BodyReader.
 */
package app.http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A response body and the reader cached on it.
 */
public final class HttpBody {
    public final ResponseBody body;
    /**
     * Stays null until a caller sets it, since nothing in this class creates a reader.
     */
    public BodyReader reader;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    public final BufferedSource source() {
        return body.source();
    }

    public final MediaType mediaType() {
        // Null when the response has no Content-Type.
        return body.contentType();
    }

    public final void close() {
        body.close();
    }
}
