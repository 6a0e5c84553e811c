package compat;

import android.view.Window;

/**
 * Controls a window's system bars.
 */
public class WindowControllerBase {
    public final Window window;

    public WindowControllerBase(Window window) {
        this.window = window;
    }
}
