/*
 * Adds horizontal gaps between items of a three-column grid, and a top gap to every row after the
 * first.
 */
package app.card.editor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.d_2;

import recycler.BaseViewHolder;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

public final class GridSpacingDecoration extends ItemDecoration {

	@Override
	public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
		d_2.o(rect, "outRect");
		d_2.o(view, "view");
		d_2.o(recyclerView, "parent");
		d_2.o(state, "state");
		BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(view);
		// A missing holder gives -1. In Java -1 % 3 is -1, which lands in the middle-column
		// branch: 15 on each side and no top gap.
		int position = holder != null ? holder.getPosition() : -1;
		// three columns: outer columns get space on their inner side, the middle one on both sides
		int column = position % 3;
		// Example: position 4 is column 1, so it gets 15 and 15, and since 4 >= 3 it also gets top
		// 30. Every column's left plus right adds up to 30.
		if (column == 0) {
			rect.left = 0;
			rect.right = 30;
		} else if (column == 2) {
			rect.left = 30;
			rect.right = 0;
		} else {
			rect.left = 15;
			rect.right = 15;
		}
		if (position >= 3) {
			rect.top = 30;
		}
	}
}
