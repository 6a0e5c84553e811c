/*
 * Holds the views of one note entry, namely the root, a cid image and two text views for content
 * and creation, each found by id once in the constructor so binding does not search again. The
 * layout must supply iv_note_cid as an ImageView, and tv_note_content and tv_note_created as
 * TextViews, or the matching cast throws ClassCastException.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import j1.m1_2;

public final class NoteHolder extends m1_2 {
    public final View rootView;
    public final ImageView cidView;
    public final TextView contentView;
    public final TextView createdView;

    public NoteHolder(View view) {
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(R.id.iv_note_cid);
        d_2.n(findViewById, "view.findViewById(R.id.iv_note_cid)");
        this.cidView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_note_content);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_note_content)");
        this.contentView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_note_created);
        d_2.n(findViewById3, "view.findViewById(R.id.tv_note_created)");
        this.createdView = (TextView) findViewById3;
    }
}
