package browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.rendanix.app.ui.browser.BrowserFragment;

/** Keeps every link of the address-bar browser in its own WebView. */
public final class BrowserWebViewClient extends WebViewClient {
    public final BrowserFragment fragment;

    public BrowserWebViewClient(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
