/*
 * Click handler for NoteEditFragment's complete, cancel and clear controls, picked by index 0, 1
 * or any other value. Complete validates the content of the fragment's note rather than the text
 * field, and on success it shows a "保存" toast and calls T. Cancel only calls T, and clear empties
 * contentEdit.
 */
package app.dictionary;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Dictionary;

import com.google.android.material.datepicker.d_2;

import strings.StringUtils;

public final class NoteEditClickListener implements View.OnClickListener {

    public final int index;
    public final NoteEditFragment fragment;

    public NoteEditClickListener(NoteEditFragment noteEditFragment, int index) {
        this.index = index;
        this.fragment = noteEditFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        NoteEditFragment fragment = this.fragment;
        switch (index) {
            case 0:
                NoteEditFragment noteEditFragment = fragment;
                int i1 = NoteEditFragment.REQUEST_CODE;
                d_2.o(noteEditFragment, "this$0");
                // note must have been set from the "NOTE" argument. If it is null, d_2.f0 runs and
                // throw null raises a NullPointerException.
                Dictionary dictionary = noteEditFragment.note;
                if (dictionary == null) {
                    d_2.f0("note");
                    throw null;
                }
                // Trimmed content of length zero gives "不能为空", length one gives "内容过短", and length
                // two or more passes. For example, "  ab " trims to "ab" and is accepted.
                if (!(StringUtils.trim(dictionary.getContent()).toString().length() == 0)) {
                    Dictionary dictionary2 = noteEditFragment.note;
                    if (dictionary2 == null) {
                        d_2.f0("note");
                        throw null;
                    }
                    if (StringUtils.trim(dictionary2.getContent()).toString().length() >= 2) {
                        Toast.makeText(noteEditFragment.k(), "保存", Toast.LENGTH_LONG).show();
                        noteEditFragment.T();
                        return;
                    }
                    Toast.makeText(noteEditFragment.k(), "内容过短", Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(noteEditFragment.k(), "不能为空", Toast.LENGTH_LONG).show();
                return;
            case 1:
                NoteEditFragment noteEditFragment2 = fragment;
                int i2 = NoteEditFragment.REQUEST_CODE;
                d_2.o(noteEditFragment2, "this$0");
                noteEditFragment2.T();
                return;
            // Clearing only changes the text field; the note object itself is left as it was.
            default:
                NoteEditFragment noteEditFragment3 = fragment;
                int i3 = NoteEditFragment.REQUEST_CODE;
                d_2.o(noteEditFragment3, "this$0");
                TextView editText = noteEditFragment3.contentEdit;
                if (editText == null) {
                    d_2.f0("etNoteContent");
                    throw null;
                }
                editText.setText("");
                return;
        }
    }
}
