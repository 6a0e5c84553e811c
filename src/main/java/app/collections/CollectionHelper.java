/*
 * Estimates a copy's starting capacity: the size when the iterable is a Collection, otherwise 10.
 */
package app.collections;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10). */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static int sizeOf(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
