/*
 * OkHttp callback that routes each call's outcome by kind. Kinds 0 and 1 resume a coroutine
 * Continuation with the response or the error. Any other kind serves a DownloadKitFragment: it
 * saves a successful body to a file named by e_2.o from the book name and ".kit", then posts a
 * DownloadStatusTask to one of the fragment's views. target is cast without checks, so its type
 * must match kind.
 */
package app.text2;

import android.net.Uri;
import android.view.View;

import androidx.activity.e_2;
import kotlin.coroutines.Continuation;
import app.data.dao.FileUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.importer.DownloadStatusTask;
import cn.rendanix.app.data.entity.BookInfo;
import cn.rendanix.app.ui.file.DownloadKitFragment;
import com.google.android.material.datepicker.d_2;

import java.io.File;
import java.io.IOException;

public final class DownloadCallback implements Callback {
    /**
     * Selects the branch in both callbacks: 0, 1, or any other value.
     */
    public final int kind;
    /**
     * A Continuation for kinds 0 and 1, and a DownloadKitFragment otherwise.
     */
    public final Object target;

    public DownloadCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                d_2.o(call, "call");
                ((Continuation) obj).resumeWith(d_2.x(iOException));
                return;
            case 1:
                d_2.o(call, "call");
                ((Continuation) obj).resumeWith(d_2.x(iOException));
                return;
            default:
                d_2.o(call, "call");
                DownloadKitFragment downloadKitFragment = (DownloadKitFragment) obj;
                View textView = downloadKitFragment.tvProgress;
                // A missing tvProgress ends in throw null, a NullPointerException on OkHttp's
                // callback thread.
                if (textView == null) {
                    d_2.f0("tvProgress");
                    throw null;
                }
                // post runs DownloadStatusTask with code 0 on the view's UI thread, because this
                // callback runs on an OkHttp thread.
                textView.post(new DownloadStatusTask(downloadKitFragment, 0));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    // Kind 0 resumes with the response only when successful, and otherwise fails
                    // with an IOException; kind 1 passes every response through.
                    if (response.isSuccessful()) {
                        ((Continuation) obj).resumeWith(response);
                        return;
                    }
                    // The response is closed here because it is not handed on to the continuation,
                    // which instead resumes with an IOException carrying the status code.
                    response.close();
                    ((Continuation) obj).resumeWith(d_2.x(new IOException("HTTP " + response.code())));
                    return;
                case 1:
                    ((Continuation) obj).resumeWith(response);
                    return;
                default:
                    if (response.isSuccessful()) {
                        DownloadKitFragment downloadKitFragment = (DownloadKitFragment) obj;
                        // getExternalFilesDir returns null when shared storage is unavailable; the
                        // method then returns without posting any status.
                        File externalFilesDir = downloadKitFragment.requireContext().getExternalFilesDir("download");
                        if (externalFilesDir != null) {
                            String path = externalFilesDir.getPath();
                            BookInfo bookInfo = downloadKitFragment.bookInfo;
                            if (bookInfo == null) {
                                d_2.f0("bookInfo");
                                throw null;
                            }
                            String appendSuffix = e_2.o(bookInfo.getName(), ".kit");
                            File file = new File(path, appendSuffix);
                            // Canonical paths resolve "..", so a book name that would land outside
                            // the download directory fails this prefix test, and nothing is
                            // written. The trailing separator keeps a sibling such as "download2"
                            // from passing.
                            if (!file.getCanonicalPath().startsWith(externalFilesDir.getCanonicalPath() + File.separator)) {
                                return;
                            }
                            // deleteOnExit only marks the file for removal when the JVM exits.
                            // createNewFile leaves an existing file in place, and writeBytes then
                            // writes the new content.
                            file.deleteOnExit();
                            file.createNewFile();
                            // The whole body is read into memory before anything is written.
                            byte[] readByteArray = response.body().source().readByteArray();
                            FileUtils.writeBytes(file, readByteArray);
                            Uri fromFile = Uri.fromFile(file);
                            d_2.n(fromFile, "fromFile(this)");
                            // uri is assigned before the post, so it is already set by the time
                            // the posted task with code 1 runs on the UI thread.
                            downloadKitFragment.uri = fromFile;
                            View textView = downloadKitFragment.tvImport;
                            if (textView != null) {
                                textView.post(new DownloadStatusTask(downloadKitFragment, 1));
                                return;
                            } else {
                                d_2.f0("tvImport");
                                throw null;
                            }
                        }
                        return;
                    }
                    // An unsuccessful download is only closed; unlike onFailure, no status task is
                    // posted.
                    response.close();
                    return;
            }
        } catch (Throwable throwable) {
            // Exceptions from file access or body reading are rethrown unchanged to OkHttp rather
            // than wrapped, since onResponse cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
