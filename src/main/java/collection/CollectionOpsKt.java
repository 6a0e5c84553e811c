/*
 * Static Java entry points that forward to Kotlin's collection extensions on raw types, so callers
 * get Object elements back and must cast them. first and last throw NoSuchElementException on an
 * empty list.
 */
package collection;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt. */
public final class CollectionOpsKt {
    private CollectionOpsKt() {
    }

    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** joinToString; mask bits 1, 2, 4 and 32 take the default separator, prefix, postfix and transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // All six arguments, mask included, are passed on unchanged, and this class fills in no
        // defaults itself.
        return w7.l_2.t0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static List toMutableList(Collection collection) {
        // Returns a new mutable list of the elements, so changing it leaves the argument as it
        // was.
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
