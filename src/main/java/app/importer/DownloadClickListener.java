/*
 * Handles clicks on the download screen, with one listener class serving several buttons chosen by
 * the action id fixed at construction. Action 0 makes one call on the fragment's navigation
 * controller. Every other id calls the controller twice: first with no arguments, then with a
 * fixed id and a bundle holding the fragment's URI under "URI".
 */
package app.importer;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.support.AppHelpersKt;
import cn.rendanix.app.ui.file.DownloadKitFragment;
import com.google.android.material.datepicker.d_2;
import e1.e0_2;

public final class DownloadClickListener implements View.OnClickListener {
    public final int actionId;
    public final DownloadKitFragment fragment;

    public DownloadClickListener(DownloadKitFragment downloadKitFragment, int action) {
        this.actionId = action;
        this.fragment = downloadKitFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue;
        DownloadKitFragment fragment = this.fragment;
        // Only 0 is matched explicitly, so every other id, whatever its value, takes the URI
        // branch.
        switch (this.actionId) {
            case 0:
                defaultValue = DownloadKitFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                AppHelpersKt.findNavController(fragment).m();
                return;
            default:
                defaultValue = DownloadKitFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                e0_2 navController = AppHelpersKt.findNavController(fragment);
                navController.n();
                Bundle bundle = new Bundle();
                Uri uri = fragment.uri;
                // The URI is read at click time, not when the listener is built, so the fragment
                // must have set it by then; if it is unset, the branch ends in a throw instead of
                // reaching the second controller call.
                if (uri != null) {
                    bundle.putParcelable("URI", uri);
                    navController.k(2131296993, bundle);
                    return;
                }
                d_2.f0("uri");
                throw null;
        }
    }
}
