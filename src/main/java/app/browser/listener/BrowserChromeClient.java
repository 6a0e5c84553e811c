/*
 * Copies each page title that the WebView reports into the browser fragment's title view.
 */
package app.browser.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.rendanix.app.ui.common.fragment.BrowserFragment;

/** Shows the loaded page's title in the browser screen's title bar. */
public final class BrowserChromeClient extends WebChromeClient {
    public final int kind;
    public final BrowserFragment fragment;

    public BrowserChromeClient(int kind, BrowserFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // With no inflated title view or no title given, nothing changes and the previous title
        // stays on screen.
        if (fragment.tvTitle != null && title != null) {
            fragment.tvTitle.setText(title);
        }
    }
}
