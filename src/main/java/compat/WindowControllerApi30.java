package compat;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Controls a window's system bars with the platform's controller (API 30).
 */
public final class WindowControllerApi30 extends WindowControllerBase {
    public final WindowInsetsController controller;

    public WindowControllerApi30(Window window) {
        super(window);
        this.controller = window.getInsetsController();
    }
}
