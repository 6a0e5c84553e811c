/*
 * Exposes four Kotlin collection helpers to Java callers.
 */
package app.collections;

import java.util.Collection;
import java.util.List;

/** kotlin.collections.CollectionsKt. */
public final class CollectionOpsKt {
    private CollectionOpsKt() {
    }

    /**
     * Both lookups return null for an empty list, so a null result can't tell an empty list from a
     * stored null.
     */
    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /**
     * Each element is unboxed, so a null element throws.
     */
    public static int[] toIntArray(Collection collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
