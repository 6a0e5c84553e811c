package app.provider;

/** Gives a value each time it is asked. */
public interface ValueProvider {
    Object apply();
}
