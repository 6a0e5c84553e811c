package app.random;

import kotlin.random.Random;

/** The default source of random numbers (Random.Default). */
public final class RandomHolder {
    public static final Random DEFAULT = Random.Default;

    private RandomHolder() {
    }
}
