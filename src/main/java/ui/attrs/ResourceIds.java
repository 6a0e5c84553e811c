package ui.attrs;

/** Attribute id arrays used when reading styled attributes. */
public abstract class ResourceIds {
    /**
     * Ascending order, as obtainStyledAttributes expects; results are read by array position.
     */
    public static final int[] ATTRS_FIRST = {2130969214, 2130969698};
    public static final int[] ATTRS_SECOND = {16842931, 2130969227, 2130969228, 2130969229, 2130969281, 2130969295,
            2130969296};
}
