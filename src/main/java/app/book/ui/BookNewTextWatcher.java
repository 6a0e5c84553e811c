/*
 * Copies edits from a text field into the new book screen's book on every afterTextChanged. Kind 0
 * writes the name and every other kind writes the description. The book is read again on each
 * edit, so if the fragment's book is replaced, the new one receives later edits; an unset book
 * ends in throw null. beforeTextChanged is empty, and onTextChanged only passes its text to d_2.o.
 */
package app.book.ui;

import android.text.Editable;
import android.text.TextWatcher;

import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.ui.book.main.BookNewFragment;
import com.google.android.material.datepicker.d_2;

public final class BookNewTextWatcher implements TextWatcher {
    // 0 edits the name, the other kinds the description.
    public final int kind;
    public final BookNewFragment fragment;

    public BookNewTextWatcher(BookNewFragment bookNewFragment, int kind) {
        this.kind = kind;
        this.fragment = bookNewFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                d_2.o(editable, "s");
                Book book = this.fragment.book;
                if (book != null) {
                    // toString on the Editable yields a String, so the book holds a snapshot of
                    // the text rather than the live buffer.
                    book.setName(editable.toString());
                    return;
                } else {
                    d_2.f0("book");
                    throw null;
                }
            }
            default: {
                d_2.o(editable, "s");
                Book book = this.fragment.book;
                if (book != null) {
                    // Empty text is stored as an empty description. Nothing here rejects it.
                    book.setDescription(editable.toString());
                    return;
                } else {
                    d_2.f0("book");
                    throw null;
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                d_2.o(s, "s");
                break;
            default:
                d_2.o(s, "s");
                break;
        }
    }
}
