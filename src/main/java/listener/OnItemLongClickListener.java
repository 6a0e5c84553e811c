package listener;

import android.view.View;

/** Told when a list item is long-pressed. */
public interface OnItemLongClickListener extends app.listener.OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
