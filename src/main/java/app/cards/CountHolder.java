/*
 * Holds the views of a row that shows a position, a title and a count, looked up once when the
 * holder is built so that binding code can reach them directly.
 */
package app.cards;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

import cn.rendanix.app.R;

public final class CountHolder extends BaseViewHolder {
    public final View rootView;
    public final TextView tvPosition;
    public final TextView tvTitle;
    public final TextView tvCount;

    /**
     * The view must contain TextViews with the ids tv_position, tv_title and tv_count, or the
     * casts throw ClassCastException.
     */
    public CountHolder(View view) {
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(R.id.tv_position);
        com.google.android.material.datepicker.d_2.n(findViewById, "view.findViewById(R.id.tv_position)");
        this.tvPosition = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        com.google.android.material.datepicker.d_2.n(findViewById2, "view.findViewById(R.id.tv_title)");
        this.tvTitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_count);
        com.google.android.material.datepicker.d_2.n(findViewById3, "view.findViewById(R.id.tv_count)");
        this.tvCount = (TextView) findViewById3;
    }
}
