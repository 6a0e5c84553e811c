/*
 * Handles clicks on the new book screen; kind picks among launching the image picker, opening
 * CycleListFragment, saving, and leaving. Every action works on the fragment's book.
 * BookNewTextWatcher and BookNewResultListener write into that same book as the user edits, so the
 * save branch sees the latest name, description, cover and cycle.
 */
package app.book.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.book.CycleListFragment;
import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.ui.book.main.BookNewFragment;
import com.google.android.material.datepicker.d_2;
import text.StringUtils;

/**
 * Kinds 0, 1 and 2 have cases. Every other kind calls m() on the nav controller.
 */
public final class BookNewClickListener implements View.OnClickListener {
    // Selects which of the new book actions this listener performs.
    public final int kind;
    public final BookNewFragment fragment;

    public BookNewClickListener(BookNewFragment bookNewFragment, int kind) {
        this.kind = kind;
        this.fragment = bookNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookNewFragment bookNewFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int mode = BookNewFragment.defaultMode;
                d_2.o(bookNewFragment, "this$0");
                bookNewFragment.resultLauncher.launch("image/*");
                return;
            }
            case 1: {
                int mode = BookNewFragment.defaultMode;
                d_2.o(bookNewFragment, "this$0");
                new CycleListFragment().Z(bookNewFragment.h(), "练习");
                // b0 receives the CYCLE key and a BookNewResultListener of kind 2. That listener's
                // b reads the CYCLE int from its bundle and stores it on the book.
                bookNewFragment.h().b0("CYCLE", bookNewFragment, new BookNewResultListener(bookNewFragment, 2));
                return;
            }
            case 2: {
                int mode = BookNewFragment.defaultMode;
                d_2.o(bookNewFragment, "this$0");
                Book book = bookNewFragment.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                Context context;
                String message;
                // Validation runs on the length of StringUtils.trim applied to the name. Length 0
                // shows one toast, length 1 shows another, and length 2 or more saves. For
                // example, a result of length 1 passes the first check but fails the second.
                if (StringUtils.trim(book.getName()).toString().length() == 0) {
                    context = bookNewFragment.k();
                    message = "不能为空";
                } else {
                    Book current = bookNewFragment.book;
                    if (current == null) {
                        d_2.f0("book");
                        throw null;
                    }
                    if (StringUtils.trim(current.getName()).toString().length() >= 2) {
                        StubViewModel viewModel = bookNewFragment.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        Book toSave = bookNewFragment.book;
                        if (toSave == null) {
                            d_2.f0("book");
                            throw null;
                        }
                        // An InsertBookTask built with the book is passed to d_2.M together with
                        // viewModelScope(viewModel). The screen then calls m() on the nav
                        // controller, and the return skips the toast below.
                        d_2.M(AppHelpersKt.viewModelScope(viewModel), null, 0, new InsertBookTask(toSave, null), 3);
                        AppHelpersKt.findNavController(bookNewFragment).m();
                        return;
                    }
                    context = bookNewFragment.k();
                    message = "名称过短";
                }
                // Both rejection messages use a long toast, and the user stays on the screen.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                int mode = BookNewFragment.defaultMode;
                d_2.o(bookNewFragment, "this$0");
                AppHelpersKt.findNavController(bookNewFragment).m();
                return;
            }
        }
    }
}
