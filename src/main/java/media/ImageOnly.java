package media;

/** The media kind of a picker request that offers pictures only. */
public final class ImageOnly {
    public static final ImageOnly INSTANCE = new ImageOnly();

    private ImageOnly() {
    }
}
