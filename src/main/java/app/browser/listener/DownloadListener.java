package app.browser.listener;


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
        browser.BrowserDownloadListener.open(fragment.N(), url);
    }
}
