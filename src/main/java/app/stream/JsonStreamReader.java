package app.stream;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's JSON reader; peek() answers the token kind as its ordinal plus one (10: end of document).
 */
public final class JsonStreamReader {
    public final JsonReader reader;
    public boolean lenient;

    public JsonStreamReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    /** The reader with the lenient setting applied. */
    public final JsonReader reader() {
        reader.setLenient(lenient);
        return reader;
    }

    public final int peek() {
        try {
            return reader().peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
