package imaging;

import android.content.Context;

import loader.PictureLoader;

/** The picture loader for a context (book screen cover). */
public final class Images {
    private Images() {
    }

    public static PictureLoader loader(Context context) {
        return new PictureLoader(context);
    }
}
