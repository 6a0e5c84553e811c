package image;

import android.graphics.drawable.Drawable;

/**
 * Where a picture request draws that is not an ImageView: the placeholder when the load starts,
 * the picture when it is decoded, the error drawable when it fails (coil's Target callbacks).
 */
public interface ImageTarget {
    void showPlaceholder(Drawable placeholder);

    void showResult(Drawable result);

    void showError(Drawable error);
}
