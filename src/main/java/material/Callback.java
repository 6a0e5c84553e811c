package material;

/**
 * Told a state value (l).
 */
public interface Callback {
    void l(int value);
}
