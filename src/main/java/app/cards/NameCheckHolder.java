/*
 * Holds a name label and a check icon for a selectable row; SelectableAdapter in mode 0 fills the
 * name and switches the icon between checked and blank.
 */
package app.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

import cn.rendanix.app.R;

public final class NameCheckHolder extends BaseViewHolder {
    public final View rootView;
    public final TextView nameView;
    public final ImageView checkView;

    /**
     * Looks up tv_name and iv_check once, from the row view that is kept as rootView.
     */
    public NameCheckHolder(View view) {
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(R.id.tv_name);
        com.google.android.material.datepicker.d_2.n(findViewById, "itemView.findViewById(R.id.tv_name)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_check);
        com.google.android.material.datepicker.d_2.n(findViewById2, "itemView.findViewById(R.id.iv_check)");
        this.checkView = (ImageView) findViewById2;
    }
}
