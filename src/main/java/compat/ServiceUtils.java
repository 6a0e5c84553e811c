/*
 * Forwards to ContextCompat.getSystemService, which returns null when the class names no known
 * system service.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getSystemService under a stand-in name. */
public final class ServiceUtils {
    private ServiceUtils() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
