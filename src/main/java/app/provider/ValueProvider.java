package app.provider;

/** Gives a value when asked. */
public interface ValueProvider {
    Object apply();
}
