/*
 * Writes a message to the Android log at debug level under the given tag.
 */
package app.log;

import android.util.Log;

/** Debug logging. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
