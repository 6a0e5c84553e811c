/*
 * Holds the root view of the add-image item so the image list adapter can toggle its visibility
 * and attach its click handler.
 */
package adapter;

import android.view.View;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.SquareImageView;

import recycler.BaseViewHolder;

public final class AddImageViewHolder extends BaseViewHolder {
	public final View root;

	public AddImageViewHolder(View view) {
		super(view);
		root = view;
		View findViewById = view.findViewById(R.id.image);
		SquareImageView image = (SquareImageView) findViewById;
	}
}
