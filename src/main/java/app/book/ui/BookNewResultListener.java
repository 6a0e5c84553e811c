/*
 * Handles two kinds of result for the new book screen. a takes a picked image Uri, navigates to
 * the crop destination with it, then calls b0 on m() with the URI key and a kind 1 instance. That
 * instance's b copies the image bytes into a new file, points the book's cover at that file and
 * loads it into the cover view. Any other kind's b writes the chosen cycle int to the book and
 * shows that cycle's name.
 */
package app.book.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.k_2;
import androidx.activity.result.b_2;
import androidx.fragment.app.y0_2;
import app.card.UriFiles;
import app.data.dao.FileUtils;
import app.support.AppHelpersKt;
import cache.AppGlobals;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.ui.book.main.BookNewFragment;
import com.google.android.material.datepicker.d_2;
import files.FileNames;
import imaging.Imaging;
import loading.PictureLoader;
import navigation.NavController;
import request.PictureRequestBuilder;
import storage.StorageFiles;
import util.lazy.Failure;

import java.io.File;

public final class BookNewResultListener implements b_2, y0_2 {
    // 1 handles the cropped cover, the other kinds the chosen review cycle.
    public final int kind;
    public final BookNewFragment fragment;

    public BookNewResultListener(BookNewFragment bookNewFragment, int kind) {
        this.kind = kind;
        this.fragment = bookNewFragment;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object obj) {
        // a ignores kind, so every instance behaves the same here. A null Uri does nothing.
        Uri uri = (Uri) obj;
        int mode = BookNewFragment.defaultMode;
        d_2.o(this.fragment, "this$0");
        if (uri != null) {
            Toast.makeText(this.fragment.k(), "选择图片成功", Toast.LENGTH_SHORT).show();
            NavController findNavController = AppHelpersKt.findNavController(this.fragment);
            Bundle bundle = new Bundle();
            bundle.putParcelable("URI", uri);
            // The ratios are sent as two ints, 3 for width and 4 for height.
            bundle.putInt("FOCUS_WIDTH_RATIO", 3);
            bundle.putInt("FOCUS_HEIGHT_RATIO", 4);
            findNavController.navigate(cn.rendanix.app.R.id.action_global_cropFragment, bundle);
            // b0 is called after navigate, with a new kind 1 listener built for each picked image.
            this.fragment.m().b0("URI", this.fragment, new BookNewResultListener(this.fragment, 1));
        }
    }

    @Override // androidx.fragment.app.y0_2
    public final void b(Bundle bundle, String str) {
        switch (this.kind) {
            case 1: {
                int mode = BookNewFragment.defaultMode;
                d_2.o(this.fragment, "this$0");
                d_2.o(str, "<anonymous parameter 0>");
                // From API 33 the Uri comes from k_2.f on the bundle; older versions read the URI
                // parcelable directly. A missing Uri ends the handler with no change.
                Uri uri = Build.VERSION.SDK_INT >= 33 ? (Uri) k_2.f(bundle) : (Uri) bundle.getParcelable("URI");
                if (uri == null) {
                    return;
                }
                FileNames.extensionOf(UriFiles.toFile(uri));
                Object result;
                try {
                    // The result of d_2.T, given the fragment's N() and the Uri, is cast to
                    // byte[]. Any Throwable is passed to d_2.x instead. A Failure result becomes
                    // null below, so a failed read writes no file.
                    result = d_2.T(this.fragment.N(), uri);
                } catch (Throwable th) {
                    result = d_2.x(th);
                }
                byte[] bytes = (byte[]) (result instanceof Failure ? null : result);
                // bytes, k() and the external files directory can each be null. Any null skips the
                // save with no message and leaves the book's cover as it was.
                if (bytes != null) {
                    Context context = this.fragment.k();
                    if (context != null) {
                        File externalFilesDir = context.getExternalFilesDir(null);
                        if (externalFilesDir != null) {
                            // The name is the current milliseconds, a dot and the source file's
                            // extension, for example 12345.png. StorageFiles.shared.child builds
                            // it from the external files directory and covers.
                            File file = StorageFiles.shared.child(externalFilesDir, "covers",
                                    System.currentTimeMillis() + "." + FileNames.extensionOf(UriFiles.toFile(uri)));
                            FileUtils.writeBytes(file, bytes);
                            Book book = this.fragment.book;
                            if (book == null) {
                                d_2.f0("book");
                                throw null;
                            }
                            String absolutePath = file.getAbsolutePath();
                            d_2.n(absolutePath, "absolutePath");
                            // The book stores the absolute path string of the newly written file.
                            book.setCover(absolutePath);
                            ImageView imageView = this.fragment.coverImage;
                            if (imageView == null) {
                                d_2.f0("ivCover");
                                throw null;
                            }
                            // The request's data is the file and its target is the cover view. It
                            // is queued on the loader obtained for the view's context.
                            PictureLoader loader = Imaging.loaderFor(imageView.getContext());
                            PictureRequestBuilder builder = new PictureRequestBuilder(imageView.getContext());
                            builder.data = file;
                            builder.target(imageView);
                            loader.enqueue(builder.build());
                        }
                    }
                }
                return;
            }
            default: {
                int mode = BookNewFragment.defaultMode;
                d_2.o(this.fragment, "this$0");
                d_2.o(str, "<anonymous parameter 0>");
                // getInt returns 0 when CYCLE is absent, and 0 is then stored as the cycle.
                int cycle = bundle.getInt("CYCLE");
                Book book = this.fragment.book;
                if (book == null) {
                    d_2.f0("book");
                    throw null;
                }
                book.setCycle(cycle);
                TextView textView = this.fragment.cycleNameText;
                if (textView == null) {
                    d_2.f0("tvCycleName");
                    throw null;
                }
                Book current = this.fragment.book;
                if (current != null) {
                    // The label comes from AppGlobals.cycleOf on the cycle just stored, so the
                    // label and the book agree.
                    textView.setText(AppGlobals.cycleOf(current.getCycle()).getName());
                    return;
                } else {
                    d_2.f0("book");
                    throw null;
                }
            }
        }
    }
}
