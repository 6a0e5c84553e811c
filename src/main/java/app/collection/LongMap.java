package app.collection;

import androidx.collection.LongSparseArray;

/** androidx.collection's LongSparseArray under its readable stand-in name. */
public final class LongMap extends LongSparseArray {
}
