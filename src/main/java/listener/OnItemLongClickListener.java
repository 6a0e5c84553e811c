package listener;

import android.view.View;

/** Told when a list item is long-pressed; app.listener's, so one listener serves both adapters. */
public interface OnItemLongClickListener extends app.listener.OnItemLongClickListener {
    @Override
    void onItemLongClick(View view, int position);
}
