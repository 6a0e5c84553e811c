package listener;

import android.view.View;

/** Told when a list item (or a view inside it) is tapped. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
