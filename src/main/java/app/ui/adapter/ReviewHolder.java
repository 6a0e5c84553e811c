/*
 * Holds the root and six child views of one review entry, each looked up by id once when the
 * holder is created. It shares the ids tv_type, tv_familiarity, tv_title, iv_more, iv_check and
 * tv_position with StatsHolder, but it has none of that holder's incorrect, correct or accuracy
 * views.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import j1.m1_2;

public final class ReviewHolder extends m1_2 {
    public final View rootView;
    public final TextView typeView;
    public final TextView familiarityView;
    public final TextView titleView;
    public final ImageView moreView;
    public final ImageView checkView;
    public final TextView positionView;

    public ReviewHolder(View view) {
        // The lookups do not depend on each other, so their order does not matter. Each cast
        // requires the layout to use the matching widget class under that id: TextView for the tv_
        // ids and ImageView for the iv_ ids.
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(R.id.tv_type);
        d_2.n(findViewById, "view.findViewById(R.id.tv_type)");
        this.typeView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_familiarity);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_familiarity)");
        this.familiarityView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_title);
        d_2.n(findViewById3, "view.findViewById(R.id.tv_title)");
        this.titleView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_more);
        d_2.n(findViewById4, "view.findViewById(R.id.iv_more)");
        this.moreView = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.iv_check);
        d_2.n(findViewById5, "view.findViewById(R.id.iv_check)");
        this.checkView = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_position);
        d_2.n(findViewById6, "view.findViewById(R.id.tv_position)");
        this.positionView = (TextView) findViewById6;
    }
}
