/*
 * Copies edits of a text field into the fragment's book as they happen. In afterTextChanged, mode
 * 0 sets the name and any other mode sets the description.
 */
package app.book.ui;

import android.text.Editable;
import android.text.TextWatcher;

import cn.rendanix.app.ui.book.main.BookEditFragment;
import com.google.android.material.datepicker.d_2;

public final class BookEditTextWatcher implements TextWatcher {

    public final int mode;
    public final BookEditFragment fragment;

    public BookEditTextWatcher(BookEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                d_2.o(editable, "s");
                // The whole current text is stored on each change, untrimmed, so the book always
                // holds the field's latest content; trimming happens only in the save check.
                fragment.book.setName(editable.toString());
                return;
            default:
                d_2.o(editable, "s");
                fragment.book.setDescription(editable.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (mode) {
            case 0:
                d_2.o(charSequence, "s");
                return;
            default:
                d_2.o(charSequence, "s");
        }
    }
}
