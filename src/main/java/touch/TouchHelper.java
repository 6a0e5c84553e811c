package touch;

import androidx.recyclerview.widget.ItemTouchHelper;

/** The touch helper of the chapter list; attachToRecyclerView wires the drag callback. */
public final class TouchHelper extends ItemTouchHelper {
    public TouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
