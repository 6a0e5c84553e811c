package app.collections;

import java.util.Collection;

/** Starting capacities of the lists built from an Iterable (its size when it is a Collection). */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static int sizeOf(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
