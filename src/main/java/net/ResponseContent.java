package net;

/**
 * A response body as the converters are given it.
 */
public final class ResponseContent {
    public final Object body;

    public ResponseContent(Object body) {
        this.body = body;
    }
}
