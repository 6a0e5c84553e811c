/*
 * Handles the complete, cancel and clear buttons of NoteEditFragment. Complete checks the trimmed
 * content of the fragment's note. It then passes a one-element Note array to a
 * NoteEditContinuation through d_2.M with the view-model scope, shows a save toast and calls T().
 * Cancel only calls T(), and clear empties the text field.
 */
package app.data.notes;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Note;

import com.google.android.material.datepicker.d_2;

import app.support.AppHelpersKt;

import text.StringUtils;

public final class NoteEditClickListener implements View.OnClickListener {
    public final NoteEditFragment fragment;
    // 0: complete, 1: cancel, other: clear
    public final int action;

    public NoteEditClickListener(NoteEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        NoteEditFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = NoteEditFragment.DEFAULT_FLAG;
                d_2.o(fragment, "this$0");
                // The check reads note.getContent(), not the text field, so it sees the note as
                // last written. Empty trimmed text shows 不能为空, and one character such as " x"
                // shows 内容过短. Two or more characters proceed.
                if (StringUtils.trim(fragment.note.getContent()).toString().length() != 0) {
                    if (StringUtils.trim(fragment.note.getContent()).toString().length() < 2) {
                        Toast.makeText(fragment.k(), "内容过短", Toast.LENGTH_LONG).show();
                        return;
                    }
                    NoteEditViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new NoteEditContinuation((Note[]) new Note[]{fragment.note}, null), 3);
                        // The save toast appears right after the continuation is handed over,
                        // before its work has finished.
                        Toast.makeText(fragment.k(), "保存", Toast.LENGTH_LONG).show();
                        fragment.T();
                        return;
                    }
                    d_2.f0("viewModel");
                    throw null;
                }
                Toast.makeText(fragment.k(), "不能为空", Toast.LENGTH_LONG).show();
                return;
            case 1:
                int i3 = NoteEditFragment.DEFAULT_FLAG;
                d_2.o(fragment, "this$0");
                fragment.T();
                return;
            default:
                int i4 = NoteEditFragment.DEFAULT_FLAG;
                d_2.o(fragment, "this$0");
                TextView textView = fragment.etNoteContent;
                if (textView != null) {
                    textView.setText("");
                    return;
                } else {
                    d_2.f0("etNoteContent");
                    throw null;
                }
        }
    }
}
