package browser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.Toast;

import cn.rendanix.app.ui.browser.BrowserFragment;

/** Hands a download link of the address-bar browser to another app that can open it. */
public final class BrowserDownloadListener implements DownloadListener {
    public final int kind;
    public final BrowserFragment fragment;

    public BrowserDownloadListener(int kind, BrowserFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        open(fragment.N(), url);
    }

    /** Opens a download link in another app, or says that none can take it. */
    public static void open(android.content.Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法下载该文件", Toast.LENGTH_SHORT).show();
        }
    }
}
