/*
 * Serves as an image-loading target that shows whatever drawable it receives as the wrapped view's
 * background, so placeholder, loaded result and error image each replace the previous one.
 */
package app.card;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.datepicker.d_2;

import image.ImageTarget;

public final class ViewBackgroundTarget implements ImageTarget {
    public final View view;

    public ViewBackgroundTarget(View view) {
        this.view = view;
    }

    @Override
    public final void showPlaceholder(Drawable placeholder) {
        // A null placeholder or error is ignored, leaving whatever background the view already
        // has.
        if (placeholder != null) {
            this.view.setBackground(placeholder);
        }
    }

    @Override
    public final void showResult(Drawable result) {
        d_2.o(result, "result");
        this.view.setBackground(result);
    }

    @Override
    public final void showError(Drawable error) {
        if (error != null) {
            this.view.setBackground(error);
        }
    }
}
