package compat;

/**
 * Told a state value (k).
 */
public interface Callback {
    void k(int value);
}
