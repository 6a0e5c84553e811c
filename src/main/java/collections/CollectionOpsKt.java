/*
 * Raw-typed static forwards to Kotlin's collection extensions, so the results carry Object
 * elements that callers must cast.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt. */
public final class CollectionOpsKt {
    private CollectionOpsKt() {
    }

    /** joinToString; mask bits 1, 2, 4 and 32 take the default separator, prefix, postfix and transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Every argument is passed through untouched.
        return w7.l_2.t0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        // Returns a new sorted list and leaves the input in its original order.
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static ArrayList toMutableList(Collection collection) {
        // The cast holds because Kotlin's toMutableList on a Collection builds an ArrayList.
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
