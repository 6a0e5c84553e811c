package common;

/**
 * The value of a wrapper that holds nothing of its own.
 */
public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {
    }
}
