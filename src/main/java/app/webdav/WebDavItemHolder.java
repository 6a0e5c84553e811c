package app.webdav;

import android.view.View;

import recycler.BaseViewHolder;

/** A row of the WebDAV folder browser. */
public final class WebDavItemHolder extends BaseViewHolder {
    public final View root;

    public WebDavItemHolder(View root) {
        super(root);
        this.root = root;
    }
}
