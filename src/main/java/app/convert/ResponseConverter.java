package app.convert;

/**
 * Turns a response body into the value a call answers.
 */
public interface ResponseConverter {
    Object convert(Object value);
}
