package layer;

import java.util.List;

/** kotlin.collections.CollectionsKt.listOf: a one-element read-only list. */
public final class LayerBaseView {
    private LayerBaseView() {
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
