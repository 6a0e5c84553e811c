package app.display;

import android.content.Context;
import android.util.TypedValue;

/** Dimension conversions. */
public final class DimenUtils {

    private DimenUtils() {
    }

    /** value in the given TypedValue unit (1 = dp), in pixels for the context's display. */
    public static float dimenToPx(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }
}
