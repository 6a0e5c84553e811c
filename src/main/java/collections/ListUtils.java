/*
 * toArrayList returns a new ArrayList of the array's elements in order; an empty array gives an
 * empty list.
 */
package collections;

import java.util.ArrayList;

/** kotlin.collections.CollectionsKt.arrayListOf(vararg). */
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList toArrayList(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
