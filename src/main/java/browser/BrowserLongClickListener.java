package browser;

import android.view.View;

import app.support.AppHelpersKt;
import cn.rendanix.app.ui.common.fragment.BrowserFragment;

public final class BrowserLongClickListener implements View.OnLongClickListener {
    public final BrowserFragment fragment;

    public BrowserLongClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        return AppHelpersKt.findNavController(this.fragment).m();
    }
}
