package app.collections;

import java.util.List;

/** kotlin.collections.EmptyList: INSTANCE (under its shrunk name also {@code h}) is the empty read-only list. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List h = INSTANCE;

    private EmptyList() {
    }
}
