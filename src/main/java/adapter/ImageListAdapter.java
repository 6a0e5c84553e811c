/*
 * Shows the images followed by one add-image item at the end. getItemViewType marks only the last
 * position as typeMore, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder then either queues a load of that position's image or sets the add item's
 * visibility and click handler.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.widget.SquareImageView;

import callback.OnItemClickListener;

import image.RequestManager;

import app.adapter.ClickAdapterListener;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

import request.ImageRequestBuilder;

import util.StringUtils;

import java.util.ArrayList;

public final class ImageListAdapter extends BaseAdapter {
	public OnItemClickListener callback;
	/**
	 * Raw list of image sources; each element is passed unchanged as a load request's data.
	 */
	public ArrayList images;
	public final int typeImage;
	public final int typeMore;

	public ImageListAdapter() {
		typeImage = 1;
		typeMore = 2;
		images = new ArrayList<>();
	}

	// one extra item at the end for the "more" entry
	@Override
	public final int getItemCount() {
		// An empty list still yields one item, the add entry.
		return images.size() + 1;
	}

	@Override
	public final int getItemViewType(int position) {
		// With 3 images the count is 4, so position 3 is typeMore and positions 0 to 2 are
		// typeImage.
		if (position + 1 == getItemCount()) {
			return typeMore;
		}
		return typeImage;
	}

	@Override
	public final void onBindViewHolder(BaseViewHolder holder, final int position) {
		if (holder instanceof ImageViewHolder) {
			ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
			if (images.size() > 0) {
				Object get = images.get(position);
				SquareImageView squareImageView = imageViewHolder.image;
				RequestManager requestManager = StringUtils.with(squareImageView.getContext());
				ImageRequestBuilder imageRequest = new ImageRequestBuilder(squareImageView.getContext());
				imageRequest.data = get;
				imageRequest.target(squareImageView);
				imageRequest.scale = 2;
				requestManager.enqueue(imageRequest.build());
			}
		} else if (holder instanceof AddImageViewHolder) {
			// The add item hides once there are 9 or more images and shows again below that; both
			// branches are needed because a recycled holder keeps its last visibility.
			if (images.size() > 8) {
				holder.itemView.setVisibility(View.GONE);
			} else {
				holder.itemView.setVisibility(View.VISIBLE);
			}
			((AddImageViewHolder) holder).root.setOnClickListener(new ClickAdapterListener(this, holder, position, 10));
		}
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
		Context context;
		int layout;
		if (viewType == typeImage) {
			context= recyclerView.getContext();
			layout= 2131493095;
		} else if (viewType == typeMore) {
			context= recyclerView.getContext();
			layout= 2131493096;
		} else {
			context= recyclerView.getContext();
			layout= 2131493096;
		}
		final View inflate = LayoutInflater.from(context).inflate(layout, recyclerView, false);
		// Any view type other than typeImage gets an AddImageViewHolder, matching the layout
		// picked above.
		return this.typeImage == viewType ? new ImageViewHolder(inflate) : new AddImageViewHolder(inflate);
	}
}
