/*
 * Updates the download screen's status views as a Runnable, with the branch chosen by the action
 * id fixed at construction. Action 0 writes "下载失败" ("download failed") into the progress view. Any
 * other id hides the progress view and shows the import view. Both branches expect the fragment's
 * views to be set already; a missing view ends in a throw.
 */
package app.importer;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.ui.file.DownloadKitFragment;
import com.google.android.material.datepicker.d_2;

public final class DownloadStatusTask implements Runnable {
    public final int actionId;
    public final DownloadKitFragment fragment;

    public DownloadStatusTask(DownloadKitFragment downloadKitFragment, int action) {
        this.actionId = action;
        this.fragment = downloadKitFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.actionId;
        DownloadKitFragment downloadKitFragment = this.fragment;
        switch (action) {
            case 0:
                d_2.o(downloadKitFragment, "this$0");
                TextView textView = downloadKitFragment.tvProgress;
                if (textView != null) {
                    textView.setText("下载失败");
                    return;
                } else {
                    d_2.f0("tvProgress");
                    throw null;
                }
            default:
                d_2.o(downloadKitFragment, "this$0");
                View textView2 = downloadKitFragment.tvProgress;
                if (textView2 == null) {
                    d_2.f0("tvProgress");
                    throw null;
                }
                // Progress is hidden before the import view is touched, so if tvImport is missing,
                // the progress view is already gone when the throw happens.
                textView2.setVisibility(View.GONE);
                View textView3 = downloadKitFragment.tvImport;
                if (textView3 != null) {
                    textView3.setVisibility(View.VISIBLE);
                    return;
                } else {
                    d_2.f0("tvImport");
                    throw null;
                }
        }
    }
}
