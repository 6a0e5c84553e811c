package ui;

import android.view.View;

import utils.BitmapBlurUtils;

/** Header bar setup of the card pager screens (see BitmapBlurUtils.setupToolbar). */
public final class ToolbarHelper {
    private ToolbarHelper() {
    }

    public static void setup(View toolbar) {
        BitmapBlurUtils.setupToolbar(toolbar);
    }
}
