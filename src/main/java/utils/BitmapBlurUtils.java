package utils;

import android.view.View;

/**
 * Screen helpers. setupToolbar lets a header bar drawn under the status bar keep its content
 * below it, by adding the status bar's height to its top padding.
 */
public final class BitmapBlurUtils {

    private BitmapBlurUtils() {
    }

    public static void setupToolbar(View toolbar) {
        int id = toolbar.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? toolbar.getResources().getDimensionPixelSize(id) : 0;
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + height,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }
}
