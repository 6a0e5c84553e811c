package app.browser.listener;

import android.webkit.DownloadListener;

import cn.rendanix.app.ui.common.fragment.BrowserFragment;

/** Hands a download link of the browser screen to another app that can open it. */
public final class BrowserDownloadListener implements DownloadListener {
    public final int kind;
    public final BrowserFragment fragment;

    public BrowserDownloadListener(int kind, BrowserFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        browser.BrowserDownloadListener.open(fragment.N(), url);
    }
}
