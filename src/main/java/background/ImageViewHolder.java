package background;

import android.view.View;
import android.widget.ImageView;

import cn.rendanix.app.R;
import recycler.BaseViewHolder;

/** A background picture row (item_image): the row view and its image. */
public final class ImageViewHolder extends BaseViewHolder {
    public final View view;
    public final ImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        this.imageView = itemView.findViewById(R.id.image);
    }
}
