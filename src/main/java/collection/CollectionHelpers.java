/*
 * Gives Java Kotlin's collectionSizeOrDefault with the fallback fixed at 10: a Collection yields
 * its size, and any other iterable yields 10.
 */
package collection;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10). */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
