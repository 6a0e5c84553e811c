package t5;

/** coil.size.Size under its shrunk name: a is the width, b the height. */
public final class f_2 {
    /** Size.ORIGINAL: both sides undefined, so a picture keeps its own size. */
    public static final f_2 ORIGINAL = new f_2(h2.f_2.UNDEFINED, h2.f_2.UNDEFINED);

    public final h2.f_2 a;
    public final h2.f_2 b;

    public f_2(h2.f_2 width, h2.f_2 height) {
        this.a = width;
        this.b = height;
    }

    /** A size of the given pixels, or ORIGINAL when a side is not laid out yet. */
    public static f_2 of(int width, int height) {
        return width > 0 && height > 0 ? new f_2(new a_2(width), new a_2(height)) : ORIGINAL;
    }
}
