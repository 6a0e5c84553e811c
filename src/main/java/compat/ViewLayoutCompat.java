/*
 * Returns the view's resolved layout direction through ViewCompat, either LTR or RTL.
 */
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * A view's layout direction.
 */
public final class ViewLayoutCompat {
    private ViewLayoutCompat() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
