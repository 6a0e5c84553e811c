package app.function;

/** Gives a value each time it is asked. */
public interface Producer {
    Object apply();
}
