/*
 * Holds the views of a card row, looked up once by id when the holder is created so that binding
 * only sets text, images and visibility. CardAdapter uses it for mode 0 rows, so the inflated
 * layout must contain all six ids: type, title, check, more, familiarity and position.
 */
package app.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

public final class CardViewHolder extends BaseViewHolder {
    public final ImageView checkIcon;
    public final TextView familiarityView;
    public final ImageView moreIcon;
    public final TextView positionView;
    public final TextView titleView;
    public final TextView typeView;
    /**
     * The row's root view, which CardAdapter uses for the selected state and for the row's click
     * and long-press listeners.
     */
    public final View itemView;

    public CardViewHolder(View view) {
        super(view);
        this.itemView = view;
        View findViewById = view.findViewById(R.id.tv_type);
        d_2.n(findViewById, "view.findViewById(R.id.tv_type)");
        this.typeView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_title)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.iv_check);
        d_2.n(findViewById3, "view.findViewById(R.id.iv_check)");
        this.checkIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_more);
        d_2.n(findViewById4, "view.findViewById(R.id.iv_more)");
        this.moreIcon = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_familiarity);
        d_2.n(findViewById5, "view.findViewById(R.id.tv_familiarity)");
        this.familiarityView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_position);
        d_2.n(findViewById6, "view.findViewById(R.id.tv_position)");
        this.positionView = (TextView) findViewById6;
    }
}
