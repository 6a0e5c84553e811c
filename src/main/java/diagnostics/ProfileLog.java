/*
 * Writes the profile installer's callbacks to logcat under the ProfileInstaller tag. A diagnostic
 * prints one fixed message, and a result prints its code while its data is dropped.
 */
package diagnostics;

import android.util.Log;

import installer.DiagnosticsCallback;

/**
 * Logs the outcome of installing the app's profile.
 */
public final class ProfileLog implements DiagnosticsCallback {
    /**
     * One shared instance, since the class holds no state.
     */
    public static final ProfileLog LOG = new ProfileLog();

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int code, Object data) {
        Log.d("ProfileInstaller", "Profile install result: " + code);
    }
}
