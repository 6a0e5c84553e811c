package image;

import android.graphics.drawable.Drawable;

import coil.target.Target;

/** A coil Target under the app's names: placeholder at the start, then the result or the error. */
public interface ImageTarget extends Target {
    void showPlaceholder(Drawable placeholder);

    void showResult(Drawable result);

    void showError(Drawable error);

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
}
