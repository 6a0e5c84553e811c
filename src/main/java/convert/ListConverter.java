package convert;

import java.util.ArrayList;
import java.util.Collection;

/** A collection copied into a new ArrayList. */
public final class ListConverter {
    private ListConverter() {
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
