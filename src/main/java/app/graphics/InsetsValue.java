/*
 * An immutable copy of the four sides of an Insets, in the same units as the Insets.
 */
package app.graphics;

import androidx.core.graphics.Insets;

/**
 * The four sides of an inset.
 */
public final class InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * The values are copied once, at construction, into final fields.
     */
    public InsetsValue(Insets insets) {
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }
}
