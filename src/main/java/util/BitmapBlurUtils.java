package util;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;

/** Toolbar helpers for screens drawn under the status bar, and debug logging. */
public final class BitmapBlurUtils {
    private BitmapBlurUtils() {
    }

    /** Moves the toolbar's content below the status bar by adding its height to the top padding. */
    public static void setupToolbar(View toolbar) {
        Resources res = toolbar.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int height = id == 0 ? 0 : res.getDimensionPixelSize(id);
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + height,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    public static void apply(View toolbar) {
        setupToolbar(toolbar);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
