package collection;

import androidx.collection.SimpleArrayMap;

/**
 * The library's array map, shrunk into this name.
 */
public final class IndexedMap extends SimpleArrayMap<Object, Object> {
}
