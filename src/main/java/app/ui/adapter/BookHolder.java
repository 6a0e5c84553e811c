/*
 * Holds the views of one book entry, looking up the title text and the cover image by id once per
 * holder so binding can reuse them. The layout must contain tv_book_name as a TextView and
 * iv_cover as an ImageView, or the casts throw.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import j1.m1_2;

public final class BookHolder extends m1_2 {
    public final View rootView;
    public final TextView titleView;
    public final ImageView coverView;

    public BookHolder(View view) {
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(R.id.tv_book_name);
        d_2.n(findViewById, "contentView.findViewById(R.id.tv_book_name)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_cover);
        d_2.n(findViewById2, "contentView.findViewById(R.id.iv_cover)");
        this.coverView = (ImageView) findViewById2;
    }
}
