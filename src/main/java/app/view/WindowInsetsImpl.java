package app.view;

import androidx.core.view.WindowInsetsCompat;

import app.graphics.InsetsValue;

/**
 * Reads the insets of the given types (WindowInsetsCompat.Type masks).
 */
public final class WindowInsetsImpl {
    private final WindowInsetsCompat insets;

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final InsetsValue getInsets(int typeMask) {
        return new InsetsValue(insets.getInsets(typeMask));
    }
}
