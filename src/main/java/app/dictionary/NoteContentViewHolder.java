/*
 * View holder for one note row. It keeps the item view and looks up the content TextView once at
 * construction, so later reads of noteContent need no further lookup.
 */
package app.dictionary;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.datepicker.d_2;

import recycler.BaseViewHolder;

public final class NoteContentViewHolder extends BaseViewHolder {

    public final View rootView;
    public final TextView noteContent;

    public NoteContentViewHolder(View view) {
        super(view);
        this.rootView = view;
        View findViewById = view.findViewById(2131297346);
        d_2.n(findViewById, "view.findViewById(R.id.tv_note_content)");
        this.noteContent = (TextView) findViewById;
    }
}
