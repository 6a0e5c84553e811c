/*
 * Forwards to appcompat's ThemeUtils: each field is one of its state-set arrays, and each method
 * passes its context and attribute straight through.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;

/** ThemeUtils under its shrunk name, with its state sets. */
public final class q3_2 {

    /**
     * These fields share the same array objects, so a change to an element here changes
     * ThemeUtils' sets as well.
     */
    public static final int[] b = ThemeUtils.DISABLED_STATE_SET;
    public static final int[] c = ThemeUtils.FOCUSED_STATE_SET;
    public static final int[] d = ThemeUtils.PRESSED_STATE_SET;
    public static final int[] e_3 = ThemeUtils.CHECKED_STATE_SET;
    public static final int[] f = ThemeUtils.EMPTY_STATE_SET;

    private q3_2() {
    }

    /** getDisabledThemeAttrColor */
    public static int b(Context context, int attr) {
        // The result is whatever ThemeUtils returns for that theme attribute; nothing is cached
        // here.
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    /** getThemeAttrColor */
    public static int c(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    /** getThemeAttrColorStateList */
    public static ColorStateList d(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
