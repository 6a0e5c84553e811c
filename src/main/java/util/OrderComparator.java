package util;

import java.util.Comparator;

import cn.rendanix.app.data.entity.Book;

/** Orders the shelf's books by the place the user dragged them to (case 5). */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Book) a).getOrder(), ((Book) b).getOrder());
    }
}
