package androidx.appcompat.widget;

/**
 * DrawableUtils' checked state set (private in the library), read by the tint code.
 */
public final class s1_2 {
    public static final int[] a = {android.R.attr.state_checked};

    private s1_2() {
    }
}
