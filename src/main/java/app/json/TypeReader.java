package app.json;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import app.stream.JsonStreamReader;

/**
 * Reads one value of a type with Gson's adapter for it.
 */
public final class TypeReader {
    public final TypeAdapter<?> adapter;

    public TypeReader(TypeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public final Object read(JsonStreamReader in) {
        try {
            return adapter.read(in.reader());
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
