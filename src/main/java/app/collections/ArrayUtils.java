/*
 * Tells Java callers whether an array holds an element, comparing by equals and matching null
 * against null.
 */
package app.collections;

/** kotlin.collections.ArraysKt.contains. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
