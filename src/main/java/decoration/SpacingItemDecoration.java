/*
 * Splits a fixed spacing among grid columns so that each cell is narrowed by the same total and
 * neighbouring cells sit exactly one spacing apart.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Even spacing between the cells of a grid (and below each row), none at the outer edges. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A layout that is not a grid counts as one column, so its cells get no side offsets: left
        // 0 and right spacing minus spacing.
        int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = parent.getChildAdapterPosition(view) % spans;
        // With spacing 30 and 3 spans, left/right come to 0/20, 10/10 and 20/0. Each inner gap
        // sums to 30, the outer edges get none, and every cell loses 20.
        outRect.left = column * spacing / spans;
        outRect.right = spacing - (column + 1) * spacing / spans;
        outRect.bottom = spacing;
    }
}
