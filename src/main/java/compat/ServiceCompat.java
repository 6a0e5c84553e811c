/*
 * Static forwards to ContextCompat. getSystemService returns the service for the class, or null
 * when the class names no system service. getColor resolves a colour resource against the
 * context's theme.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getSystemService under the name the contact screen uses. */
public final class ServiceCompat {
    private ServiceCompat() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    /** ContextCompat.getColor */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
