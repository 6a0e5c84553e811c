/*
 * Static forwards to Kotlin's collection functions; toList and toSet copy into new read-only
 * collections, the set keeping first-seen order.
 */
package w7;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt. */
public final class CollectionOpsKt {
    private CollectionOpsKt() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** The elements of iterable that are not in elements (CollectionsKt.minus). */
    public static List combine(Iterable iterable, Iterable elements) {
        // Every copy of a matching element goes: [a, b, a, c] minus [a] gives [b, c].
        return CollectionsKt.minus(iterable, elements);
    }
}
