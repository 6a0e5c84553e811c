package app.function;

/** A block that gives a value when asked. */
public interface Producer {
    Object apply();
}
