/*
 * Exposes Kotlin's toList, toSet and capacity estimate to Java callers.
 */
package app.collections;

import java.util.List;
import java.util.Set;

/** kotlin.collections.CollectionsKt: {@code k0} is collectionSizeOrDefault(iterable, 10). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /**
     * Duplicates are dropped and first-seen order is kept.
     */
    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /**
     * Gives the size for a Collection and 10 otherwise, for example 3 for a three-item list.
     */
    public static int k0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
