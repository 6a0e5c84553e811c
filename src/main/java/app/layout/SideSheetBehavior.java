package app.layout;

/**
 * A side sheet's offsets: m the raw offset, l the part of it that is not shown.
 */
public final class SideSheetBehavior {
    public int l;
    public int m;
}
