package app.collect;

import java.util.Collection;

/** Starting capacities of the lists copied from another one. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static int sizeOrDefault(Collection<?> list) {
        return list == null ? 10 : list.size();
    }
}
