package app.tag;

import android.view.View;
import android.widget.TextView;

import cn.rendanix.app.R;

import recycler.BaseViewHolder;

/**
 * One tag row: the row itself and the tag's text.
 */
public final class TagViewHolder extends BaseViewHolder {
    public final View root;
    public final TextView tagContent;

    public TagViewHolder(View view) {
        super(view);
        this.root = view;
        this.tagContent = view.findViewById(R.id.tv_tag_content);
    }
}
