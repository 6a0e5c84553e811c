package h2;

/** coil.size.Dimension under its shrunk name: one side of a target size, in pixels or undefined. */
public abstract class f_2 {
    /** Dimension.Undefined: the side takes the picture's own size. */
    public static final f_2 UNDEFINED = new f_2() {
    };
}
