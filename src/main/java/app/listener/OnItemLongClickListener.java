package app.listener;

import android.view.View;

/** Long press on the item at a position of a list adapter. */
public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
