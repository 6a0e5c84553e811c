/*
 * Handles taps on the book edit screen. The mode is fixed at construction and picks the action: 0
 * opens the system image picker, 1 shows the cycle list and waits for its "CYCLE" result, 2 checks
 * and saves the book, and any other value navigates up. Mode 1 passes its result to a
 * BookEditResultListener in mode 1, so both classes work on the same fragment book and views.
 */
package app.book.ui;

import android.view.View;
import android.widget.Toast;

import app.book.CycleListFragment;
import app.data.dao.TaggedWrapper;
import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.ui.book.main.BookEditFragment;
import com.google.android.material.datepicker.d_2;
import media.ImageOnly;
import text.StringUtils;

public final class BookEditClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Every value other than 0, 1 and 2 falls to the back-navigation
     * default.
     */
    public final int mode;
    public final BookEditFragment fragment;

    public BookEditClickListener(BookEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int i3 = fragment.DEFAULT_VALUE;
                BookEditFragment this$0 = fragment;
                d_2.o(this$0, "this$0");
                ImageOnly value = ImageOnly.INSTANCE;
                new TaggedWrapper(1).value = value;
                androidx.activity.result.k_2 request = new androidx.activity.result.k_2();
                request.a = value;
                // Asks for any image MIME type through ACTION_PICK. This click does nothing with
                // the picked image itself.
                this$0.launcher.launch(new android.content.Intent(android.content.Intent.ACTION_PICK).setType("image/*"));
                return;
            case 1:
                int i = fragment.DEFAULT_VALUE;
                BookEditFragment this$02 = fragment;
                d_2.o(this$02, "this$0");
                // Shows the cycle list first, then registers for the "CYCLE" key. The registered
                // listener writes the chosen cycle into the book and into the cycle label.
                new CycleListFragment().Z(this$02.h(), "练习");
                this$02.h().b0("CYCLE", this$02, new BookEditResultListener(this$02, 1));
                return;
            case 2:
                int i4 = fragment.DEFAULT_VALUE;
                BookEditFragment this$04 = fragment;
                d_2.o(this$04, "this$0");
                Book book = this$04.book;
                // The throw null after each missing-field branch means the click never goes on
                // with a null book or view model.
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                } else if (StringUtils.trim(book.getName()).toString().length() == 0) {
                    Toast.makeText(this$04.k(), "不能为空", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    Book book2 = this$04.book;
                    if (book2 == null) {
                        d_2.f0("book");
                        throw null;
                    } else if (StringUtils.trim(book2.getName()).length() < 2) {
                        Toast.makeText(this$04.k(), "名称过短", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        BookEditViewModel viewModel = this$04.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        // The save runs InsertBookCoroutine on the view model's scope with the
                        // fragment's current book, and the success toast is shown after that call.
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new InsertBookCoroutine(this$04.book, null), 3);
                        Toast.makeText(this$04.k(), "保存成功", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            default:
                int i2 = fragment.DEFAULT_VALUE;
                BookEditFragment this$03 = fragment;
                d_2.o(this$03, "this$0");
                AppHelpersKt.findNavController(this$03).navigateUp();
                return;
        }
    }
}
