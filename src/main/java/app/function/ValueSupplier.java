package app.function;

/** Gives a value; an implementation that has none throws. */
public interface ValueSupplier {
    Object unsupported();
}
