package loader;

import android.content.Context;

import image.Loader;

/** The picture loader of the banner pages. */
public final class ImageLoader extends Loader {
    public ImageLoader(Context context) {
        super(context);
    }
}
