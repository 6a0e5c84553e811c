package app.layer;

import java.util.ArrayList;

/** kotlin.collections.CollectionsKt.arrayListOf(vararg) under the name the colour palette imports. */
public final class LayerBaseView {
    private LayerBaseView() {
    }

    public static ArrayList toArrayList(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
