/*
 * Receives the results the book edit screen waits for. a() takes an image Uri; if it is not null,
 * it confirms with a toast, opens the crop screen with a 3:4 focus ratio and registers a new
 * instance in mode 2 for the cropped "URI" result. b() works by mode: mode 1 stores the cycle
 * chosen in the "CYCLE" result, and any other mode copies the cropped image into a cover file and
 * shows it.
 */
package app.book.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.card.UriUtils;
import app.data.dao.FileUtils;
import app.support.AppHelpersKt;
import cache.AppGlobals;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.ui.book.main.BookEditFragment;
import com.google.android.material.datepicker.d_2;
import common.StringUtils;
import files.DateUtils;
import image.Loader;
import image.request.RequestBuilder;
import navigation.NavController;
import util.ListUtils;
import util.lazy.Failure;

import java.io.File;

public final class BookEditResultListener implements androidx.activity.result.b_2, androidx.fragment.app.y0_2 {

    /**
     * Only b() reads this field; a() behaves the same in every mode.
     */
    public final int mode;
    public final BookEditFragment fragment;

    public BookEditResultListener(BookEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        Uri uri = (Uri) obj;
        int i = fragment.DEFAULT_VALUE;
        BookEditFragment this$0 = fragment;
        d_2.o(this$0, "this$0");
        // A null Uri does nothing: no toast and no navigation.
        if (uri != null) {
            Toast.makeText(this$0.k(), "选择图片成功", Toast.LENGTH_SHORT).show();
            final NavController navController = AppHelpersKt.findNavController(this$0);
            final Bundle bundle = new Bundle();
            bundle.putParcelable("URI", uri);
            // Width 3 and height 4 give the crop a 3:4 portrait frame, such as 300 by 400.
            bundle.putInt("FOCUS_WIDTH_RATIO", 3);
            bundle.putInt("FOCUS_HEIGHT_RATIO", 4);
            navController.navigate(R.id.action_bookEdit_to_cropImage, bundle);
            // Registers after navigating, under the same "URI" key the default branch of b()
            // reads, so the crop result reaches mode 2.
            this$0.m().b0("URI", this$0, new BookEditResultListener(this$0, 2));
        }
    }

    @Override
    public final void b(Bundle bundle, String str) {
        switch (mode) {
            case 1:
                int i2 = fragment.DEFAULT_VALUE;
                BookEditFragment this$02 = fragment;
                d_2.o(this$02, "this$0");
                d_2.o(str, "<anonymous parameter 0>");
                // The bundle carries the chosen cycle as an int under "CYCLE". It is written to
                // the book before the label is refreshed, so the label reads the new value back
                // through AppGlobals.cycleOf.
                int cycle = bundle.getInt("CYCLE");
                Book book = this$02.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                book.setCycle(cycle);
                TextView textView = this$02.tvCycleName;
                if (textView != null) {
                    Book book2 = this$02.book;
                    if (book2 != null) {
                        textView.setText(AppGlobals.cycleOf(book2.getCycle()).getName());
                        return;
                    }
                    d_2.f0("book");
                    return;
                }
                d_2.f0("tvCycleName");
                return;
            default:
                int i = fragment.DEFAULT_VALUE;
                BookEditFragment this$0 = fragment;
                d_2.o(this$0, "this$0");
                d_2.o(str, "<anonymous parameter 0>");
                Uri parcelable = (Uri) bundle.getParcelable("URI");
                if (parcelable != null) {
                    // The extension comes from the source file name, so the cover keeps the picked
                    // image's type; a name ending in ".png" gives a cover named "<millis>.png".
                    String extension = ListUtils.extensionOf(UriUtils.fileNameOf(parcelable));
                    Object failure;
                    // Any Throwable thrown here is caught and turned into a value. A Failure value
                    // is then cleared to null, so a failed call ends the method with no message.
                    try {
                        failure = d_2.T(this$0.N(), parcelable);
                    } catch (Throwable th) {
                        failure = d_2.x(th);
                    }
                    if (failure instanceof Failure) {
                        failure = null;
                    }
                    if (failure != null) {
                        // The call's result is used as the raw bytes written to the cover file.
                        byte[] bytes = (byte[]) failure;
                        Context context = this$0.k();
                        if (context != null) {
                            // A missing context or missing external files directory also ends the
                            // method quietly, with nothing written.
                            File externalFilesDir = context.getExternalFilesDir(null);
                            if (externalFilesDir != null) {
                                // The file goes under "covers" in the app's external files
                                // directory and is named by the current time in milliseconds plus
                                // the extension, so covers saved in different milliseconds get
                                // different names.
                                File coverFile = DateUtils.INSTANCE.resolve(externalFilesDir, "covers", System.currentTimeMillis() + "." + extension);
                                FileUtils.writeBytes(coverFile, bytes);
                                Book book3 = this$0.book;
                                if (book3 != null) {
                                    String absolutePath = coverFile.getAbsolutePath();
                                    d_2.n(absolutePath, "absolutePath");
                                    // The book stores the absolute path of the written file. The
                                    // view below is loaded from the file object itself, not from
                                    // this path.
                                    book3.setCover(absolutePath);
                                    ImageView imageView = this$0.ivCover;
                                    if (imageView != null) {
                                        // Loads the written file into ivCover by enqueueing a
                                        // request built with the file as data and the view as
                                        // target.
                                        Loader loader = StringUtils.imageLoader(imageView.getContext());
                                        RequestBuilder builder = new RequestBuilder(imageView.getContext());
                                        builder.data = coverFile;
                                        builder.target(imageView);
                                        loader.enqueue(builder.build());
                                        return;
                                    }
                                    d_2.f0("ivCover");
                                    return;
                                }
                                d_2.f0("book");
                                return;
                            }
                        }
                    }
                }
                return;
        }
    }
}
