package common;

import android.content.Context;

import image.Loader;

/** Helpers of the book editor. */
public final class StringUtils {
    private StringUtils() {
    }

    public static Loader imageLoader(Context context) {
        return new Loader(context);
    }
}
