package cycle;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.R;
import recycler.BaseViewHolder;

/** A cycle's name row (item_label): the row view and its label. */
public final class CycleLabelViewHolder extends BaseViewHolder {
    public final View view;
    public final TextView labelView;

    public CycleLabelViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        this.labelView = itemView.findViewById(R.id.tv_label);
    }
}
