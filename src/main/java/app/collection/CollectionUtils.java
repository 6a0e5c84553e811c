/*
 * Gives Java callers Kotlin's capacity estimate for a copy: the collection's size, otherwise 10.
 */
package app.collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSize(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
