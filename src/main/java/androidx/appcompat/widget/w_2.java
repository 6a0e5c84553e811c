package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** AppCompatDrawableManager under its shrunk name: b is its default tint mode, c the tint filter. */
public final class w_2 {

    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    private w_2() {
    }

    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return AppCompatDrawableManager.getPorterDuffColorFilter(color, mode);
    }
}
