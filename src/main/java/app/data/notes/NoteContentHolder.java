/*
 * List row holder that looks up the tv_note_content text view once, at construction. It keeps that
 * view with the row view so later binding can reuse both without repeated lookups.
 */
package app.data.notes;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

public final class NoteContentHolder extends BaseViewHolder {
    public final View itemView;
    public final TextView tvNoteContent;

    public NoteContentHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        View findViewById = itemView.findViewById(R.id.tv_note_content);
        d_2.n(findViewById, "view.findViewById(R.id.tv_note_content)");
        this.tvNoteContent = (TextView) findViewById;
    }
}
