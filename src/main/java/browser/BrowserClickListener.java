/*
 * One click handler serves two controls of the browser screen, and kind picks which. Kind 0 is a
 * back button that walks the WebView history and navigates up once the history is empty. Any other
 * value opens a popup menu anchored on the clicked view, and item clicks on that menu go to a
 * MenuItemDispatcher built with code 5 and the same fragment.
 */
package browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import app.ui.menu.MenuItemDispatcher;
import cn.rendanix.app.ui.common.fragment.BrowserFragment;
import support.KtxUtils;

public final class BrowserClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;
    public final int kind;

    public BrowserClickListener(BrowserFragment fragment, int type) {
        this.kind = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BrowserFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Go back in the page history, or leave the screen when there is none.
                WebView webView = fragment.webView;
                if (webView.canGoBack()) {
                    fragment.webView.goBack();
                } else {
                    // navigateUp leaves this screen through the navigation stack; its boolean
                    // result is not used here.
                    KtxUtils.findNavController(fragment).navigateUp();
                }
                break;
            }
            default: {
                PopupMenu menu = new PopupMenu(fragment.k(), view);
                menu.getMenuInflater().inflate(2131623939, menu.getMenu());
                menu.show();
                menu.setOnMenuItemClickListener(new MenuItemDispatcher(5, fragment));
            }
        }
    }
}
