/*
 * Handles the buttons of the new-note dialog by action code. Code 0 validates the fragment's
 * content and creates a note, code 1 dismisses, and any other code clears the text field.
 * Validation reads the content string held on the fragment, not the EditText.
 */
package app.media.work;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.d_2;

import strings.StringUtils;

import app.support.AppHelpersKt;

public final class NoteEditClickListener implements View.OnClickListener {
    public final int action;
    public final NoteEditDialogFragment fragment;

    public NoteEditClickListener(NoteEditDialogFragment noteEditDialogFragment, int i) {
        this.action = i;
        this.fragment = noteEditDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NoteEditDialogFragment noteEditDialogFragment = this.fragment;
        switch (i) {
            case 0: {
                int init = NoteEditDialogFragment.INIT;
                d_2.o(noteEditDialogFragment, "this$0");
                // The content is trimmed before each check. Empty gets one toast, 2 or more
                // characters passes, and anything between gets the too-short toast. For example, "
                // a " trims to length 1 and is rejected, while " ab " trims to "ab" and is saved.
                if (StringUtils.trim(noteEditDialogFragment.content).toString().length() == 0) {
                    Toast.makeText(noteEditDialogFragment.getContext(), "不能为空", Toast.LENGTH_LONG).show();
                } else if (StringUtils.trim(noteEditDialogFragment.content).toString().length() >= 2) {
                    CardEditViewModel cardEditViewModel = noteEditDialogFragment.viewModel;
                    if (cardEditViewModel != null) {
                        // The trimmed text, not the raw content, goes to CreateNoteCoroutine along
                        // with the view model. The view model's card was set from the CARD
                        // argument if one was given. The dialog is dismissed right after the
                        // launch.
                        String trimmed = StringUtils.trim(noteEditDialogFragment.content).toString();
                        d_2.o(trimmed, "content");
                        d_2.M(AppHelpersKt.getViewModelScope(cardEditViewModel), null, 0,
                                new CreateNoteCoroutine(trimmed, cardEditViewModel, null), 3);
                        noteEditDialogFragment.dismiss();
                    } else {
                        d_2.f0("viewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(noteEditDialogFragment.getContext(), "名称过短", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 1: {
                int init = NoteEditDialogFragment.INIT;
                d_2.o(noteEditDialogFragment, "this$0");
                noteEditDialogFragment.dismiss();
                return;
            }
            // Any code other than 0 and 1 clears the field; the fragment uses code 2 for its clear
            // button.
            default: {
                int init = NoteEditDialogFragment.INIT;
                d_2.o(noteEditDialogFragment, "this$0");
                TextView textView = noteEditDialogFragment.contentEdit;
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
}
