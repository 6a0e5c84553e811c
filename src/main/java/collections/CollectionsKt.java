/*
 * All three methods make one identical call with the fallback fixed at 10. A three-element set
 * gives 3 from each of them, while an iterable that is not a Collection gives 10.
 */
package collections;

/** kotlin.collections.CollectionsKt: the sizes of map {} results (collectionSizeOrDefault(iterable, 10)). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int collectionSize(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
