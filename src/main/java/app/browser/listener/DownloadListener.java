package app.browser.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.remote.WebFragment;

/** Hands a download link of the web page screen to another app that can open it. */
public final class DownloadListener implements android.webkit.DownloadListener {
    public final int kind;
    public final WebFragment fragment;

    public DownloadListener(int kind, WebFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            fragment.N().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.N(), "无法下载该文件", Toast.LENGTH_SHORT).show();
        }
    }
}
