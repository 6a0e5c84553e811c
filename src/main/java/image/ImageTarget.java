package image;

import android.graphics.drawable.Drawable;

/**
 * Where a picture request draws that is not an ImageView: the placeholder when the load starts,
 * the picture when it is decoded, the error drawable when it fails (coil's Target callbacks).
 */
public interface ImageTarget extends coil.target.Target {
    @Override
    default void onStart(Drawable placeholder) {
        showPlaceholder(placeholder);
    }

    @Override
    default void onSuccess(Drawable result) {
        showResult(result);
    }

    @Override
    default void onError(Drawable error) {
        showError(error);
    }

    void showPlaceholder(Drawable placeholder);

    void showResult(Drawable result);

    void showError(Drawable error);
}
