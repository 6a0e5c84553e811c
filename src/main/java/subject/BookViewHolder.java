package subject;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.R;

import recycler.BaseViewHolder;

/** Row of a store book (item_subject): the book's name. */
public final class BookViewHolder extends BaseViewHolder {
    public final TextView nameText;

    public BookViewHolder(View view) {
        super(view);
        this.nameText = view.findViewById(R.id.tv_name);
    }
}
