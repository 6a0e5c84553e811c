package listener;

import android.view.View;

/** Told when a list item is long-pressed. The same listener as app.listener's, so one dispatcher serves the adapters of both packages. */
public interface OnItemLongClickListener extends app.listener.OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
