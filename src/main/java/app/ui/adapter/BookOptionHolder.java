package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseViewHolder;

import cn.rendanix.app.R;

/** Row of a book chooser (item_book_option): the book's name and its check mark. */
public final class BookOptionHolder extends BaseViewHolder {
    public final View rootView;
    public final TextView nameView;
    public final ImageView checkView;

    public BookOptionHolder(View view) {
        super(view);
        this.rootView = view;
        this.nameView = view.findViewById(R.id.tv_name);
        this.checkView = view.findViewById(R.id.iv_check);
    }
}
