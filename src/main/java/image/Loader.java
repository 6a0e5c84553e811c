package image;

import android.content.Context;

/** Shows the pictures of the requests handed to it. */
public class Loader {
    public final Context context;

    public Loader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void enqueue(Object request) {
        ((PictureRequest) request).run();
    }
}
