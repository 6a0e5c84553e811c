package imaging;

import android.content.Context;

import loading.PictureLoader;

/** The picture loader for a context (new-book cover). */
public final class Imaging {
    private Imaging() {
    }

    public static PictureLoader loaderFor(Context context) {
        return new PictureLoader(context);
    }
}
