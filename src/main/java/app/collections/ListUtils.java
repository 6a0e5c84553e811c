/*
 * Reports whether an array holds an element by equals, matching null against null.
 */
package app.collections;

/** kotlin.collections.ArraysKt.contains. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean contains(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
