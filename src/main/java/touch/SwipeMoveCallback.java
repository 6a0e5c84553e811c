package touch;

/** A list adapter whose rows can be dragged to a new place or removed. */
public interface SwipeMoveCallback {
    void removeAt(int position);

    void moveItem(int from, int to);
}
