package app.tag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.R;

import recycler.BaseViewHolder;

/**
 * One tag row: the row itself, the tag's text and its delete icon.
 */
public final class TagViewHolder extends BaseViewHolder {
    public final View root;
    public final TextView tagContent;
    public final ImageView delete;

    public TagViewHolder(View view) {
        super(view);
        this.root = view;
        this.tagContent = view.findViewById(R.id.tv_tag_content);
        this.delete = view.findViewById(R.id.iv_delete);
    }
}
