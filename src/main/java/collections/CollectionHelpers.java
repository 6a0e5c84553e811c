package collections;

import java.util.List;

/** kotlin.collections.CollectionsKt. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List shuffled(Iterable iterable) {
        return kotlin.collections.CollectionsKt.shuffled(iterable);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
