/*
 * A Reader that decodes an okio BufferedSource in a given charset by wrapping the source's
 * InputStream in an InputStreamReader.
 */
package app.http;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okio.BufferedSource;

/**
 * Reads a body's characters in its charset.
 */
public final class BodyReader extends Reader {
    private final Reader reader;
    private final BufferedSource source;

    public BodyReader(BufferedSource source, Charset charset) {
        this.source = source;
        this.reader = new InputStreamReader(source.inputStream(), charset);
    }

    @Override
    public int read(char[] buffer, int offset, int length) throws IOException {
        // Returns -1 at the end of the body, as InputStreamReader does.
        return reader.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        // Closing this reader closes the wrapped stream, and with it the source.
        reader.close();
    }
}
