/*
 * Copies each page title the WebView reports into the browser fragment's title text.
 */
package browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.rendanix.app.ui.browser.BrowserFragment;

/** Shows the page's title in the address-bar browser's title bar. */
public final class BrowserWebChromeClient extends WebChromeClient {
    public final int kind;
    public final BrowserFragment fragment;

    public BrowserWebChromeClient(int kind, BrowserFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The super call keeps WebChromeClient's default handling before the title is shown, and a
        // null title leaves the view empty.
        super.onReceivedTitle(view, title);
        fragment.titleText.setText(title);
    }
}
