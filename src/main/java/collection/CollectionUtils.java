/*
 * Forwards to the same call as collection.CollectionHelpers: a Collection's size, or 10 for any
 * other iterable.
 */
package collection;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOf(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
