/*
 * Gives the size of a Collection, and 10 for any other Iterable, whose size is unknown without
 * iterating.
 */
package util.collections;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
