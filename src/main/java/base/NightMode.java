package base;

import androidx.appcompat.app.AppCompatDelegate;

/** Day/night switch for the whole app. */
public final class NightMode {
    private NightMode() {
    }

    /** mode is AppCompatDelegate's: 1 day, 2 night. */
    public static void setDefault(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
