package view;

import java.io.File;

/** The app's private files dir and its external media dir, set by App.onCreate. */
public final class LayerBaseView {
    public static File appDir;
    public static File mediaDir;

    private LayerBaseView() {
    }
}
