/*
 * Row holder for mode 0 of MultiItemAdapter. It keeps the row view, the name text and the check
 * icon, looked up once at construction so each bind reuses them instead of searching the view tree
 * again.
 */
package app.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class NameCheckViewHolder extends BaseViewHolder {
    public final View itemView;
    public final TextView nameView;
    public final ImageView checkView;

    public NameCheckViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        View findViewById = itemView.findViewById(2131297341);
        com.google.android.material.datepicker.d_2.n(findViewById, "itemView.findViewById(R.id.tv_name)");
        nameView = (TextView) findViewById;
        findViewById = itemView.findViewById(2131296676);
        com.google.android.material.datepicker.d_2.n(findViewById, "itemView.findViewById(R.id.iv_check)");
        checkView = (ImageView) findViewById;
    }
}
