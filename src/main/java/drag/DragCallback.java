/*
 * Hooks an ItemTouchHelper to the adapter. While a row is dragged over another row, both rows'
 * adapter positions go to the adapter's moveItem.
 */
package drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import touch.SwipeMoveCallback;

/** Lets the rows of a vertical list be dragged up and down; the adapter moves its data along. */
public class DragCallback extends ItemTouchHelper.Callback {
    public final SwipeMoveCallback adapter;

    public DragCallback(SwipeMoveCallback adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only vertical drag directions are enabled, and the swipe flags are zero.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Positions are read at each step, so after several moves the dragged row's current
        // position is used, not its starting one.
        adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was applied, so it keeps dragging from the
        // row's new place.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.removeAt(viewHolder.getAdapterPosition());
    }
}
