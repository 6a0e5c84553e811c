/*
 * Wraps a row view and finds its tv_index text view once at creation, keeping both for whichever
 * adapter binds it.
 */
package app.cards;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

public final class IndexViewHolder extends BaseViewHolder {
    public final TextView indexView;
    public final View itemView;

    public IndexViewHolder(View view) {
        super(view);
        this.itemView = view;
        View findViewById = view.findViewById(R.id.tv_index);
        d_2.n(findViewById, "view.findViewById(R.id.tv_index)");
        this.indexView = (TextView) findViewById;
    }
}
