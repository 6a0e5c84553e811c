package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import j1.m1_2;

/**
 * Holds the root and nine child views of one statistics entry, each found by id once when the
 * holder is made. It shares tv_type, tv_title, iv_more, iv_check, tv_familiarity and tv_position
 * with ReviewHolder, and adds tv_incorrect, tv_correct and tv_accuracy.
 */
public final class StatsHolder extends m1_2 {
    public final View rootView;
    public final TextView typeView;
    public final TextView titleView;
    public final ImageView moreView;
    public final ImageView checkView;
    /**
     * The incorrect, correct and accuracy text views exist only here and not in ReviewHolder, so
     * any layout used with this holder must include all three ids.
     */
    public final TextView incorrectView;
    public final TextView correctView;
    public final TextView accuracyView;
    public final TextView familiarityView;
    public final TextView positionView;

    public StatsHolder(View view) {
        // Each lookup casts to TextView or ImageView, and no lookup depends on another. If the
        // layout has a different widget class under one of these ids, construction fails with
        // ClassCastException.
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(R.id.tv_type);
        d_2.n(findViewById, "view.findViewById(R.id.tv_type)");
        this.typeView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_title)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.iv_more);
        d_2.n(findViewById3, "view.findViewById(R.id.iv_more)");
        this.moreView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_check);
        d_2.n(findViewById4, "view.findViewById(R.id.iv_check)");
        this.checkView = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_incorrect);
        d_2.n(findViewById5, "view.findViewById(R.id.tv_incorrect)");
        this.incorrectView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_correct);
        d_2.n(findViewById6, "view.findViewById(R.id.tv_correct)");
        this.correctView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tv_accuracy);
        d_2.n(findViewById7, "view.findViewById(R.id.tv_accuracy)");
        this.accuracyView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tv_familiarity);
        d_2.n(findViewById8, "view.findViewById(R.id.tv_familiarity)");
        this.familiarityView = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.tv_position);
        d_2.n(findViewById9, "view.findViewById(R.id.tv_position)");
        this.positionView = (TextView) findViewById9;
    }
}
