/*
 * Static forwards to Kotlin collection helpers. addAll appends the array's elements in order and
 * returns true if the collection changed. Both size methods make the same call and return the
 * list's size; the fallback of 10 never applies, since every List is a Collection.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the names the project calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static int collectionSizeOrDefault(List<?> list) {
        return CollectionsKt.collectionSizeOrDefault(list, 10);
    }

    public static int sizeOrDefault(List<?> list) {
        return CollectionsKt.collectionSizeOrDefault(list, 10);
    }
}
