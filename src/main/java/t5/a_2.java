package t5;

/** coil.size.Dimension.Pixels under its shrunk name; h is px. */
public final class a_2 extends h2.f_2 {
    public final int h;

    public a_2(int px) {
        this.h = px;
    }
}
