package app.collection;

import androidx.collection.SimpleArrayMap;

/** androidx.collection's SimpleArrayMap under its readable stand-in name. */
public final class SimpleMap extends SimpleArrayMap {
}
