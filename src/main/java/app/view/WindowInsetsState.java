/*
 * Wraps one WindowInsetsCompat and builds a WindowInsetsImpl over that same object.
 */
package app.view;

import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets a view is given.
 */
public final class WindowInsetsState {
    public final WindowInsetsCompat insets;
    public final WindowInsetsImpl impl;

    public WindowInsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
        // Built once here, so impl always reads the same insets as the insets field.
        this.impl = new WindowInsetsImpl(insets);
    }

    /**
     * The bottom system-window inset, in pixels.
     */
    public final int bottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
