package listener;

import android.view.View;

/**
 * Told when a list item (or a view inside it) is tapped. The same listener as app.listener's, so
 * one dispatcher serves the adapters of both packages.
 */
public interface OnItemClickListener extends app.listener.OnItemClickListener, callback.OnItemClickListener {
    void onItemClick(View view, int position);
}
