/*
 * A long press leaves the browser screen at once by navigating up, skipping the page history;
 * navigateUp's result says whether the long click was consumed.
 */
package browser;

import android.view.View;

import cn.rendanix.app.ui.common.fragment.BrowserFragment;
import support.KtxUtils;

public final class BrowserLongClickListener implements View.OnLongClickListener {
    public final BrowserFragment fragment;

    public BrowserLongClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        return KtxUtils.findNavController(this.fragment).navigateUp();
    }
}
