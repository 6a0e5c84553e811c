package listener;

import android.view.View;

/** Told when a list item is long-pressed (the same long-press handler the adapters call). */
public interface OnItemLongClickListener extends app.handler.ItemLongClickHandler {
    void onItemLongClick(View view, int position);
}
