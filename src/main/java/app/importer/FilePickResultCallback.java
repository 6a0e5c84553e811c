/*
 * Receives launcher results for the file screen, reading each as a Uri, and the action id chosen
 * at construction decides what to do with it. Action 0 takes a picked file and routes it by the
 * extension of its URI path: .kit and .xlsx files get a bundle with only the URI, .txt files also
 * carry the fragment's book, chapter and exercise, and anything else produces a toast naming the
 * unsupported extension. Every other id stores the URI on the fragment and starts a LoadCardsJob
 * in the file view model's scope. A null result does nothing in either branch.
 */
package app.importer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.support.AppHelpersKt;
import cn.rendanix.app.R;
import cn.rendanix.app.ui.file.FileMangerFragment;
import com.google.android.material.datepicker.d_2;
import e1.e0_2;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class FilePickResultCallback implements androidx.activity.result.b_2 {
    public final int actionId;
    public final FileMangerFragment fragment;

    public FilePickResultCallback(FileMangerFragment fileMangerFragment, int action) {
        this.actionId = action;
        this.fragment = fileMangerFragment;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object obj) {
        int defaultValue;
        FileMangerFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                Uri uri = (Uri) obj;
                defaultValue = FileMangerFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                if (uri != null) {
                    String path = uri.getPath();
                    if (path != null) {
                        // Matching uses uri.getPath(), not a display name, lowercased with
                        // Locale.ROOT so the result does not depend on the device language;
                        // "/Docs/Bank.XLSX " becomes "/docs/bank.xlsx" after the trim.
                        String lowerCase = path.toLowerCase(Locale.ROOT);
                        d_2.n(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        String name = StringsKt.trim(lowerCase).toString();
                        if (name != null) {
                            e0_2 navController;
                            Bundle bundle;
                            int destination;
                            // Checks run in the order .kit, .xlsx, .txt; case-sensitive endsWith
                            // is enough because the name is already lower case.
                            if (true == StringsKt.endsWith(name, ".kit", false)) {
                                navController = AppHelpersKt.findNavController(fragment);
                                bundle = new Bundle();
                                bundle.putParcelable("URI", uri);
                                destination = 2131296993;
                            } else if (true == StringsKt.endsWith(name, ".xlsx", false)) {
                                navController = AppHelpersKt.findNavController(fragment);
                                bundle = new Bundle();
                                bundle.putParcelable("URI", uri);
                                destination = R.id.parseXLSXFragment;
                            } else {
                                if (true != StringsKt.endsWith(name, ".txt", false)) {
                                    Context context = fragment.k();
                                    // The extension is taken from the last dot in the whole path.
                                    // "/docs/notes.pdf" has its dot at 10, below length-1 = 14,
                                    // giving "pdf". "/docs/file." or a path with no dot gives "".
                                    // "/a.b/file" gives "b/file".
                                    int dotIndex = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
                                    String extension;
                                    if (dotIndex != -1 && dotIndex < name.length() - 1) {
                                        extension = name.substring(dotIndex + 1);
                                        d_2.n(extension, "this as java.lang.String).substring(startIndex)");
                                    } else {
                                        extension = "";
                                    }
                                    Toast.makeText(context, "不支持 " + extension + " 文件类型", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Only the text route forwards book, chapter and exercise, so only
                                // that destination receives them; the other two get the URI alone.
                                navController = AppHelpersKt.findNavController(fragment);
                                bundle = new Bundle();
                                bundle.putSerializable("BOOK", fragment.book);
                                bundle.putSerializable("CHAPTER", fragment.chapter);
                                bundle.putSerializable("EXERCISE", fragment.exercise);
                                bundle.putParcelable("URI", uri);
                                destination = R.id.parseTXTFragment;
                            }
                            // Each supported extension arrives here with its own destination id
                            // and bundle, so adding a format means adding one branch above.
                            navController.k(destination, bundle);
                        }
                    }
                }
                return;
            default:
                Uri targetUri = (Uri) obj;
                defaultValue = FileMangerFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                if (targetUri != null) {
                    // LoadCardsJob is given only the view model, not the URI, so the URI must be
                    // stored on the fragment before the job is launched.
                    fragment.uri = targetUri;
                    FileViewModel fileViewModel = fragment.viewModel;
                    if (fileViewModel != null) {
                        // A missing viewModel ends in a throw, after fragment.uri has already been
                        // replaced.
                        d_2.M(AppHelpersKt.getViewModelScope(fileViewModel), null, 0, new LoadCardsJob(fileViewModel, null), 3);
                        return;
                    } else {
                        d_2.f0("viewModel");
                        throw null;
                    }
                }
                return;
        }
    }
}
