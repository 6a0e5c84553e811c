/*
 * Holds the root, a name text and a check image for one list entry, each found by id once when the
 * holder is made. The layout must have tv_name as a TextView and iv_check as an ImageView for the
 * casts to succeed.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import j1.m1_2;

public final class NameCheckHolder extends m1_2 {
    public final View rootView;
    public final TextView nameView;
    public final ImageView checkView;

    public NameCheckHolder(View view) {
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(R.id.tv_name);
        d_2.n(findViewById, "itemView.findViewById(R.id.tv_name)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_check);
        d_2.n(findViewById2, "itemView.findViewById(R.id.iv_check)");
        this.checkView = (ImageView) findViewById2;
    }
}
