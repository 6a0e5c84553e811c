/*
 * Caches a group row's position, title, count and more-icon views, found by id once in the
 * constructor so that binding does no lookups. Its itemView and moreIcon are the views
 * GroupClickListener passes on to the click listener.
 */
package app.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

public final class GroupViewHolder extends BaseViewHolder {
    public final TextView countView;
    public final ImageView moreIcon;
    public final TextView positionView;
    public final TextView titleView;
    /**
     * The root view of the row, which GroupClickListener reports for taps on the whole item.
     */
    public final View itemView;

    public GroupViewHolder(View view) {
        super(view);
        this.itemView = view;
        View findViewById = view.findViewById(R.id.tv_position);
        d_2.n(findViewById, "view.findViewById(R.id.tv_position)");
        this.positionView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_title)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_count);
        d_2.n(findViewById3, "view.findViewById(R.id.tv_count)");
        this.countView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_more);
        d_2.n(findViewById4, "view.findViewById(R.id.iv_more)");
        this.moreIcon = (ImageView) findViewById4;
    }
}
