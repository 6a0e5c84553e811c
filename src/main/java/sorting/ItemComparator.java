package sorting;

import java.util.Comparator;

import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;

/** Orders a book's chapters (kind 3) or exercises (kind 4) by the place the user dragged them to. */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 3) {
            return Integer.compare(((Chapter) a).getOrder(), ((Chapter) b).getOrder());
        }
        return Integer.compare(((Exercise) a).getOrder(), ((Exercise) b).getOrder());
    }
}
