/*
 * Each imageLoader call builds a new ImageLoader from the given context; nothing is cached.
 */
package helper;

import android.content.Context;

import image.ImageLoader;

/** Helpers of the new-book screen. */
public final class StringUtils {
    private StringUtils() {
    }

    public static ImageLoader imageLoader(Context context) {
        return new ImageLoader(context);
    }
}
