/*
 * Handles the three buttons of CardEditFragment2, chosen by the action code. Complete checks the
 * fragment's trimmed content. If it has at least two characters, complete passes it with the view
 * model to an AddNoteContinuation through d_2.M, then calls T(). Cancel only calls T(), and clear
 * empties the note text field.
 */
package app.data.notes;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.d_2;

import app.support.AppHelpersKt;

import text.StringUtils;

public final class CardEditClickListener implements View.OnClickListener {
    public final CardEditFragment2 fragment;
    // 0: complete, 1: cancel, other: clear
    public final int action;

    public CardEditClickListener(CardEditFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                int i = CardEditFragment2.DEFAULT_FLAG;
                d_2.o(this.fragment, "this$0");
                // A trimmed length of 0 shows the empty message (不能为空). For example, "  a " trims
                // to "a", which has length 1 and gets the too-short message (名称过短), while "ab"
                // passes.
                if (StringUtils.trim(this.fragment.content).toString().length() != 0) {
                    if (StringUtils.trim(this.fragment.content).toString().length() < 2) {
                        Toast.makeText(this.fragment.k(), "名称过短", Toast.LENGTH_LONG).show();
                        return;
                    }
                    CardEditViewModel viewModel = this.fragment.viewModel;
                    if (viewModel != null) {
                        // The trimmed text, not the raw string, is what gets handed on, so leading
                        // and trailing spaces are dropped.
                        String str = StringUtils.trim(this.fragment.content).toString();
                        d_2.o(str, "content");
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new AddNoteContinuation(str, viewModel, null), 3);
                        this.fragment.T();
                        return;
                    }
                    d_2.f0("viewModel");
                    throw null;
                }
                Toast.makeText(this.fragment.k(), "不能为空", Toast.LENGTH_LONG).show();
                return;
            case 1:
                int i2 = CardEditFragment2.DEFAULT_FLAG;
                d_2.o(this.fragment, "this$0");
                this.fragment.T();
                return;
            default:
                int i3 = CardEditFragment2.DEFAULT_FLAG;
                d_2.o(this.fragment, "this$0");
                TextView textView = this.fragment.etNoteContent;
                if (textView != null) {
                    // Only the view is cleared here; this method does not reset the content field.
                    textView.setText("");
                    return;
                } else {
                    d_2.f0("etNoteContent");
                    throw null;
                }
        }
    }
}
