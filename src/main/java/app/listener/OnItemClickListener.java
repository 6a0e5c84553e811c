package app.listener;

import android.view.View;

/** Click on the item at a position of a list adapter (the view is the row or a part of it). */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
