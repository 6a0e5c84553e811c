/*
 * Static forwards to Kotlin's collection functions; t0 takes joinToString's defaults as a bitmask,
 * filling each flagged argument itself.
 */
package w7;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt, merged under a shrunk name. */
public final class l_2 {
    private l_2() {
    }

    /** joinToString; mask bits 1, 2, 4 and 32 take the default separator, prefix, postfix and transform. */
    public static String t0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // The limit -1 and truncation "..." are always passed, so nothing is cut; e.g. mask 35 (1
        // + 2 + 32) with postfix "!" joins [1, 2] as "1, 2!", with no prefix and no transform.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static Object A0(Collection collection, kotlin.random.Random random) {
        // Throws NoSuchElementException when collection is empty.
        return CollectionsKt.random(collection, random);
    }

    public static Set L0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List D0(Iterable iterable, Iterable elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    public static List H0(Iterable iterable) {
        // Returns a new list, so changing it leaves iterable as it was.
        return CollectionsKt.toMutableList(iterable);
    }
}
