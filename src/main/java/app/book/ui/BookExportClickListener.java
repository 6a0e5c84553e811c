/*
 * Handles the export screen's buttons by mode: 0 navigates up, 1 and the default prepare a text or
 * kit export and open a file picker, and 2 only shows a short notice. Both export branches store
 * the format tag in the fragment's exportPath before launching the picker, with a suggested name
 * built from the book's name.
 */
package app.book.ui;

import android.view.View;
import android.widget.Toast;

import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.ui.book.main.BookExportFragment;
import com.google.android.material.datepicker.d_2;

public final class BookExportClickListener implements View.OnClickListener {

    public final int mode;
    public final BookExportFragment fragment;

    public BookExportClickListener(BookExportFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String name;
        switch (mode) {
            case 0:
                int i = fragment.defaultValue;
                BookExportFragment this$0 = fragment;
                d_2.o(this$0, "this$0");
                AppHelpersKt.findNavController(this$0).navigateUp();
                return;
            case 1:
                int i2 = fragment.defaultValue;
                BookExportFragment this$02 = fragment;
                d_2.o(this$02, "this$0");
                // Set before the launch, so the tag is already in place for anything that reads
                // exportPath afterwards.
                this$02.exportPath = "EXPORT_TXT";
                Book book = this$02.book;
                if (book != null) {
                    name = book.getName();
                    // The suggested file name is the book name plus ".txt", so a book named
                    // "Words" gives "Words.txt". A null book stops the click with an exception
                    // instead.
                    this$02.filePickerLauncher.launch(name + ".txt");
                    return;
                }
                d_2.f0("book");
                throw null;
            case 2:
                int i4 = fragment.defaultValue;
                BookExportFragment this$03 = fragment;
                d_2.o(this$03, "this$0");
                // This branch leaves both exportPath and the picker untouched.
                Toast.makeText(this$03.k(), "正在开发中", Toast.LENGTH_SHORT).show();
                return;
            default:
                int i3 = fragment.defaultValue;
                BookExportFragment this$01 = fragment;
                d_2.o(this$01, "this$0");
                this$01.exportPath = "EXPORT_KIT";
                Book book2 = this$01.book;
                if (book2 != null) {
                    name = book2.getName();
                    // Works like the text branch but uses the "EXPORT_KIT" tag and ".kit", so
                    // "Words" gives "Words.kit".
                    this$01.filePickerLauncher.launch(name + ".kit");
                    return;
                }
                d_2.f0("book");
                throw null;
        }
    }
}
