/*
 * Static pass-throughs that let Java callers reach Kotlin's CollectionsKt helpers toList and
 * throwIndexOverflow.
 */
package app.util;

import java.util.List;

/** kotlin.collections.CollectionsKt: toList (a read-only copy) and throwIndexOverflow. */
public final class LayerBaseView {
    /**
     * Only static methods, so there are no instances.
     */
    private LayerBaseView() {
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /**
     * Never returns normally; it only throws.
     */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
