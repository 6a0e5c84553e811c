package image;

import android.content.Context;

/** Shows the pictures of the requests handed to it. */
public class Loader {
    public final Context context;
    public Object defaults;
    public kotlin.Lazy<?> memoryCache;
    public kotlin.Lazy<?> diskCache;
    public kotlin.Lazy<?> callFactory;
    public Components components;
    public Object options;

    public Loader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A loader with its defaults, lazily built caches and call factory, components and options. */
    public Loader(Context context, Object defaults, kotlin.Lazy<?> memoryCache, kotlin.Lazy<?> diskCache,
                  kotlin.Lazy<?> callFactory, Components components, Object options) {
        this(context);
        this.defaults = defaults;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.callFactory = callFactory;
        this.components = components;
        this.options = options;
    }

    public void enqueue(Object request) {
        ((PictureRequest) request).run();
    }
}
