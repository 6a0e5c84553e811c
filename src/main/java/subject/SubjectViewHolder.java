package subject;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.R;

import recycler.BaseViewHolder;

/** Row of a store subject (item_subject): the subject's name. */
public final class SubjectViewHolder extends BaseViewHolder {
    public final TextView nameText;

    public SubjectViewHolder(View view) {
        super(view);
        this.nameText = view.findViewById(R.id.tv_name);
    }
}
