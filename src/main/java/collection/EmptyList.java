package collection;

import java.util.List;

/** kotlin.collections.EmptyList: INSTANCE is the empty read-only list. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
