package touch;

/** The touch helper of the second chapter list; attachToRecyclerView wires the move callback. */
public final class ItemTouchHelper extends androidx.recyclerview.widget.ItemTouchHelper {
    public ItemTouchHelper(androidx.recyclerview.widget.ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
