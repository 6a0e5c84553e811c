package cn.rendanix.app.ui.browser;

import android.view.View;

/** The address bar: kind 0 (the title) opens the address editor on the current page, kind 1 (cancel) closes it. */
public final class BrowserClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;
    public final int kind;

    public BrowserClickListener(BrowserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.titleEdit.setText(fragment.webView.getUrl());
            fragment.screenA.setVisibility(View.GONE);
            fragment.screenB.setVisibility(View.VISIBLE);
            fragment.titleEdit.requestFocus();
        } else {
            fragment.screenA.setVisibility(View.VISIBLE);
            fragment.screenB.setVisibility(View.GONE);
        }
    }
}
