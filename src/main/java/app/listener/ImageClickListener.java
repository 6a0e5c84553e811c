package app.listener;

import android.os.Bundle;

import app.ui.ImagePagerFragment;
import app.ui.card.PictureFragment;
import app.widget.GridItemClickListener;

/**
 * Image taps of a card page's picture grid, told apart by kind. Kind 11, the picture card's
 * preview page: the card's pictures open in the image pager at the tapped one.
 */
public final class ImageClickListener implements GridItemClickListener {
    public final int kind;
    public final PictureFragment fragment;

    public ImageClickListener(int kind, PictureFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onImageClick(int position) {
        if (fragment.picture == null) {
            return;
        }
        ImagePagerFragment pager = new ImagePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("ARG_URLS", fragment.picture.getUrls().toArray(new String[0]));
        bundle.putInt("POSITION", position);
        pager.R(bundle);
        pager.Z(fragment.h(), "查看图片");
    }
}
