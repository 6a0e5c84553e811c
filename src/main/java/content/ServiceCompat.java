/*
 * Forwards a colour resource lookup to ContextCompat, which resolves it against the given context.
 */
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's colour lookup. */
public final class ServiceCompat {
    private ServiceCompat() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
