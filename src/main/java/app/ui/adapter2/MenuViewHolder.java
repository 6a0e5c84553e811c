/*
 * Caches the label TextView and icon ImageView of one menu row, found by id once when the holder
 * is created, so MenuAdapter can fill them on each bind without searching again.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import recycler.BaseViewHolder;

public final class MenuViewHolder extends BaseViewHolder {

    public final ImageView icon;
    public final TextView label;
    public final View itemView;

    public MenuViewHolder(View view) {
        super(view);
        this.itemView = view;
        View findViewById = view.findViewById(R.id.tv_label);
        d_2.n(findViewById, "itemView.findViewById(R.id.tv_label)");
        this.label = (TextView) findViewById;
        // The row layout must contain tv_label and iv_icon with these view types, or the casts
        // fail.
        View findViewById2 = view.findViewById(R.id.iv_icon);
        d_2.n(findViewById2, "itemView.findViewById(R.id.iv_icon)");
        this.icon = (ImageView) findViewById2;
    }
}
