package loading;

import android.content.Context;

import image.Loader;

/** The picture loader of the new-book cover. */
public final class PictureLoader extends Loader {
    public PictureLoader(Context context) {
        super(context);
    }
}
