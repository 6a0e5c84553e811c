/*
 * Holds the views of a note row: position, note text, creation label and a note icon, each found
 * once by id. ItemClickListener2 reports clicks with either rootView or ivNoteCid, so a receiver
 * can compare the view it gets against these fields.
 */
package app.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

import cn.rendanix.app.R;

public final class NoteHolder extends BaseViewHolder {
    public final View rootView;
    public final TextView tvPosition;
    public final TextView tvNoteContent;
    public final TextView tvNoteCreated;
    /**
     * A click target separate from the row; a click on it is reported with this view rather than
     * rootView.
     */
    public final ImageView ivNoteCid;

    /**
     * Each id must resolve to the type it is cast to, or construction throws ClassCastException.
     */
    public NoteHolder(View view) {
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(R.id.tv_position);
        com.google.android.material.datepicker.d_2.n(findViewById, "view.findViewById(R.id.tv_position)");
        this.tvPosition = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_note_content);
        com.google.android.material.datepicker.d_2.n(findViewById2, "view.findViewById(R.id.tv_note_content)");
        this.tvNoteContent = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_note_created);
        com.google.android.material.datepicker.d_2.n(findViewById3, "view.findViewById(R.id.tv_note_created)");
        this.tvNoteCreated = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_note_cid);
        com.google.android.material.datepicker.d_2.n(findViewById4, "view.findViewById(R.id.iv_note_cid)");
        this.ivNoteCid = (ImageView) findViewById4;
    }
}
