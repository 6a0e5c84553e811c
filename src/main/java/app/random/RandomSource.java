/*
 * Exposes Kotlin's shared Random.Default generator to Java callers as one static field.
 */
package app.random;

import kotlin.random.Random;

/** kotlin.random.Random: DEFAULT is Random.Default. */
public final class RandomSource {
    public static final Random DEFAULT = Random.Default;

    private RandomSource() {
    }
}
