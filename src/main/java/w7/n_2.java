package w7;

import java.util.List;

/** kotlin.collections.EmptyList: {@code h} is EmptyList.INSTANCE. */
public final class n_2 {
    public static final List h = kotlin.collections.CollectionsKt.emptyList();

    private n_2() {
    }
}
