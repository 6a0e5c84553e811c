/*
 * Holds a row view and its tv_label TextView, looked up once when the holder is built, so
 * MultiTypeAdapter's type-0 binding can set a cycle name and click listener without repeated
 * lookups.
 */
package app.book;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;
import recycler.BaseViewHolder;

public final class LabelViewHolder extends BaseViewHolder {
    public final View view;
    public final TextView label;

    public LabelViewHolder(
            final View itemView
    ) {
        super(itemView);
        this.view = itemView;
        final View labelView = itemView.findViewById(R.id.tv_label);
        d_2.n(labelView, "itemView.findViewById(R.id.tv_label)");
        this.label = (TextView) labelView;
    }

}
