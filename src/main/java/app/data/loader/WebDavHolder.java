package app.data.loader;

import android.view.View;

import recycler.BaseViewHolder;

/** A row of the cloud backup list. */
public final class WebDavHolder extends BaseViewHolder {
    public final View root;

    public WebDavHolder(View root) {
        super(root);
        this.root = root;
    }
}
