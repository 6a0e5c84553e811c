package reorder;

/** Told after a drag has moved an adapter's items, so the new order can be saved. */
public interface ReorderNotifier {
    void reorder();
}
