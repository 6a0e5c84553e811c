/*
 * Holds the square image view of one image item, which the image list adapter loads each image
 * into.
 */
package adapter;

import android.view.View;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.SquareImageView;

import recycler.BaseViewHolder;

public final class ImageViewHolder extends BaseViewHolder {

	public final SquareImageView image;

	public ImageViewHolder(View view) {
		super(view);
		View findViewById = view.findViewById(R.id.image);
		image = (SquareImageView) findViewById;
	}
}
