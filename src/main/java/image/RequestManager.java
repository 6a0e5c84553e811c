package image;

import android.content.Context;

/** The picture loader of the image grid (coil's ImageLoader under another name). */
public final class RequestManager extends Loader {
    public RequestManager(Context context) {
        super(context);
    }
}
