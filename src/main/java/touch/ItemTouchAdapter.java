package touch;

/** An adapter whose items can be dragged to a new place or removed by a touch gesture. */
public interface ItemTouchAdapter {
    void moveItem(int from, int to);

    void removeItem(int position);
}
