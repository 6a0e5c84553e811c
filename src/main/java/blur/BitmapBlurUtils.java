package blur;

import android.view.View;

/** Keeps a header bar's content below the status bar (utils.BitmapBlurUtils.setupToolbar). */
public final class BitmapBlurUtils {
    private BitmapBlurUtils() {
    }

    public static void applyTo(View toolbar) {
        utils.BitmapBlurUtils.setupToolbar(toolbar);
    }

    public static void setupToolbar(View toolbar) {
        applyTo(toolbar);
    }
}
