package util;

import android.content.Context;

import image.ImageLoader;

/** Merged statics of the picture screens: the picture loader of a context. */
public final class StringUtils {
    private StringUtils() {
    }

    public static ImageLoader getImageLoader(Context context) {
        return new ImageLoader(context);
    }

    public static image.RequestManager with(Context context) {
        return new image.RequestManager(context);
    }

    /** The picture loader of a context, as the banner pages name it. */
    public static loader.ImageLoader imageLoader(Context context) {
        return new loader.ImageLoader(context);
    }
}
