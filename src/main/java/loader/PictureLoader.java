package loader;

import android.content.Context;

import image.Loader;

/** The picture loader of the book screen. */
public final class PictureLoader extends Loader {
    public PictureLoader(Context context) {
        super(context);
    }
}
