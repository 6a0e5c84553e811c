package callback;

import android.view.View;

/** Tap on the item at a position of the image list (the trailing item adds images). */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
