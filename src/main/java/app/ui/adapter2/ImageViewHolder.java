/*
 * Holds one list item view and its ZoomImageView with id image, found once in the constructor so
 * binding code can reach it without a fresh lookup.
 */
package app.ui.adapter2;

import android.view.View;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.ZoomImageView;

import com.google.android.material.datepicker.d_2;

import recycler.BaseViewHolder;

public final class ImageViewHolder extends BaseViewHolder {

    public final ZoomImageView image;
    public final View itemView;

    public ImageViewHolder(View view) {
        super(view);
        this.itemView = view;
        // The item layout must give R.id.image to a ZoomImageView, or the cast below fails.
        View findViewById = view.findViewById(R.id.image);
        d_2.n(findViewById, "itemView.findViewById(R.id.image)");
        this.image = (ZoomImageView) findViewById;
    }
}
