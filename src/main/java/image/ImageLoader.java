package image;

import android.content.Context;

/** The picture loader of the new-book screen. */
public final class ImageLoader extends Loader {
    public ImageLoader(Context context) {
        super(context);
    }
}
