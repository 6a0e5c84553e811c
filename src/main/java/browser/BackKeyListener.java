/*
 * Handles the hardware back key for a screen that shows a WebView: a back-key press moves the
 * fragment's WebView one page back and consumes the event, and any other case returns false so the
 * key is handled elsewhere. The kind given at construction picks the fragment's type: 0 casts it
 * to BrowserFragment and any other value to WebFragment. A fragment of the wrong type throws
 * ClassCastException on the first key event.
 */
package browser;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.remote.WebFragment;
import cn.rendanix.app.ui.common.fragment.BrowserFragment;

public final class BackKeyListener implements View.OnKeyListener {
    public final Fragment fragment;
    public final int kind;

    public BackKeyListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                BrowserFragment browserFragment = (BrowserFragment) fragment;
                // Back key pressed: step back in the page history if possible.
                if (keyEvent.getAction() == 0 && keyCode == 4) {
                    WebView webView = browserFragment.webView;
                    if (webView.canGoBack()) {
                        browserFragment.webView.goBack();
                        return true;
                    }
                }
                return false;
            }
            default: {
                WebFragment webFragment = (WebFragment) fragment;
                // Action 0 is ACTION_DOWN and key code 4 is KEYCODE_BACK, so only the press
                // navigates; the matching release falls through and returns false.
                if (keyEvent.getAction() == 0 && keyCode == 4) {
                    WebView webView = webFragment.webView;
                    if (webView.canGoBack()) {
                        webFragment.webView.goBack();
                        return true;
                    }
                }
                // Returning false when there is no history leaves the key unconsumed, so the
                // default back handling can close the screen.
                return false;
            }
        }
    }
}
