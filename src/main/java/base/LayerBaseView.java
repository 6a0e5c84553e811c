/*
 * Static forwarders that let Java screens build lists through Kotlin's CollectionsKt and ArraysKt
 * helpers.
 */
package base;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name these screens import it by. */
public final class LayerBaseView {
    private LayerBaseView() {
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * An array becomes a list in the array's element order.
     */
    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    /**
     * Throws ArithmeticException, as Kotlin does when an index counter passes Int.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
