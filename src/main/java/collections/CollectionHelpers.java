/*
 * Static forwards to Kotlin collection helpers. shuffled copies the items into a new mutable list
 * and shuffles that copy with the default random source, leaving the input in its original order.
 */
package collections;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the names the project calls. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static void throwIndexOverflow() {
        // Always throws ArithmeticException, the error Kotlin raises when an index passes
        // Int.MAX_VALUE.
        CollectionsKt.throwIndexOverflow();
    }

    public static int sizeOrDefault(List<?> list) {
        return CollectionsKt.collectionSizeOrDefault(list, 10);
    }

    public static <T> List<T> shuffled(Iterable<? extends T> items) {
        List<T> list = CollectionsKt.toMutableList(items);
        Collections.shuffle(list);
        return list;
    }
}
