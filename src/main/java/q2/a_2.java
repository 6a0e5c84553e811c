package q2;

/** coil.decode.DecodeUtils under its shrunk name. */
public final class a_2 {
    private a_2() {
    }

    /**
     * computeSizeMultiplier: the factor that scales a source of srcWidth x srcHeight to the
     * destination; scale 1 (FILL) covers it (the larger factor), any other (FIT) fits inside it.
     */
    public static double f(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        double widthFactor = dstWidth / (double) srcWidth;
        double heightFactor = dstHeight / (double) srcHeight;
        return scale == 1 ? Math.max(widthFactor, heightFactor) : Math.min(widthFactor, heightFactor);
    }
}
