/*
 * Row holder for MediaAdapter. It keeps the row view for the click listeners, plus the image view
 * and the path text view. Both are looked up once when the holder is built, so each bind only sets
 * their contents.
 */
package app.media.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import recycler.BaseViewHolder;

public final class MediaViewHolder extends BaseViewHolder {
    public final View view;
    public final ImageView ivContent;
    public final TextView tvPath;

    public MediaViewHolder(View view) {
        super(view);
        this.view = view;
        View contentView = view.findViewById(R.id.iv_content);
        d_2.n(contentView, "view.findViewById(R.id.iv_content)");
        this.ivContent = (ImageView) contentView;
        View pathView = view.findViewById(R.id.tv_path);
        d_2.n(pathView, "view.findViewById(R.id.tv_path)");
        this.tvPath = (TextView) pathView;
    }
}
