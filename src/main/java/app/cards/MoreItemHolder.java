/*
 * Holds the views of a row with a position, a title, a count and a more icon, found once by id
 * when the holder is built so that binding code can set them without further lookups.
 */
package app.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

import cn.rendanix.app.R;

public final class MoreItemHolder extends BaseViewHolder {
    public final View rootView;
    public final TextView tvPosition;
    public final TextView tvTitle;
    public final TextView tvCount;
    public final ImageView ivMore;

    /**
     * The layout must supply TextViews for tv_position, tv_title and tv_count and an ImageView for
     * iv_more, or the casts throw ClassCastException.
     */
    public MoreItemHolder(View view) {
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
        View findViewById4 = view.findViewById(R.id.iv_more);
        com.google.android.material.datepicker.d_2.n(findViewById4, "view.findViewById(R.id.iv_more)");
        this.ivMore = (ImageView) findViewById4;
    }
}
