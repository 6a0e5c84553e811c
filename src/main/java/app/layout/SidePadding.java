package app.layout;

/**
 * A view's padding as it was before insets were added, by relative side.
 */
public final class SidePadding {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public SidePadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
