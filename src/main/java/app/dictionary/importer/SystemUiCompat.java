/*
 * Gathers static wrappers for several platform calls so callers can reach them through one class.
 */
package app.dictionary.importer;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemUiCompat {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * The first argument gives the new flag values and the second is the mask of bits to change.
     * Passing 0 with a mask clears only that bit.
     */
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static List getExitReasons(ActivityManager activityManager) {
        List list;
        // A null package name, pid 0 and maximum 0 ask for every recorded exit reason of the
        // calling app's own package.
        list = activityManager.getHistoricalProcessExitReasons(null, 0, 0);
        return list;
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        // The string passed to open is the cleanup call named in the warning if the guarded object
        // is not closed.
        closeGuard.open("response.body().close()");
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Passing the same value as the mask sets that bit, which matches the clear methods above.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
