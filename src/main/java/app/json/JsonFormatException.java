package app.json;

import com.google.gson.JsonParseException;

/**
 * A JSON document that is not what the reader expects.
 */
public final class JsonFormatException extends JsonParseException {
    public JsonFormatException(String message) {
        super(message);
    }
}
