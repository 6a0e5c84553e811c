package app.json;

/**
 * The JSON settings a response converter reads with.
 */
public final class JsonMapper {
    public final boolean lenient;

    public JsonMapper(boolean lenient) {
        this.lenient = lenient;
    }
}
