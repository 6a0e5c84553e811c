package views;

import android.view.View;

/**
 * Whether a view is important for accessibility, through the library's ViewCompat.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setImportantForAccessibility(View view, int mode) {
        androidx.core.view.ViewCompat.setImportantForAccessibility(view, mode);
    }

    public static int getImportantForAccessibility(View view) {
        return androidx.core.view.ViewCompat.getImportantForAccessibility(view);
    }
}
