/*
 * Static forwards to Kotlin's collection functions, each returning a new collection; minus drops
 * every copy of any element found in elements, so [1, 2, 2, 3] minus [2] gives [1, 3].
 */
package util.collections;

import java.util.List;
import java.util.Set;

/** kotlin.collections.CollectionsKt. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static List minus(Iterable iterable, Iterable elements) {
        return kotlin.collections.CollectionsKt.minus(iterable, elements);
    }
}
