/*
 * copyList returns a new mutable list of the elements in iteration order, and changing it leaves
 * the argument untouched.
 */
package collections;

import java.util.Collection;
import java.util.List;

/** kotlin.collections.CollectionsKt.toMutableList: a copy of a list. */
public final class LayerBaseView {
    private LayerBaseView() {
    }

    public static List copyList(Collection collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }
}
