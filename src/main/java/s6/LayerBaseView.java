/*
 * Passes list shuffling and the index-overflow error straight to Kotlin's collection functions for
 * Java callers.
 */
package s6;

import java.util.List;

/** kotlin.collections.CollectionsKt. */
public final class LayerBaseView {
    private LayerBaseView() {
    }

    public static List shuffled(Iterable iterable) {
        return kotlin.collections.CollectionsKt.shuffled(iterable);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
