package i5;

import android.content.Context;

import image.Loader;

/** The image loader (coil's ImageLoader): b enqueues a request. */
public final class l_2 extends Loader {
    public l_2(Context context) {
        super(context);
    }

    public void b(Object request) {
        enqueue(request);
    }
}
