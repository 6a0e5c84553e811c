/*
 * Static entry points that hand a toolbar view to utils.BitmapBlurUtils.setupToolbar and expose an
 * owner's lifecycle coroutine scope.
 */
package blur;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Keeps a header bar's content below the status bar (utils.BitmapBlurUtils.setupToolbar). */
public final class BitmapBlurUtils {
    private BitmapBlurUtils() {
    }

    public static void applyTo(View toolbar) {
        utils.BitmapBlurUtils.setupToolbar(toolbar);
    }

    /** The owner's lifecycleScope. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        // The scope is tied to the owner's lifecycle and is cancelled once that lifecycle is
        // destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Has the same effect as applyTo, because it calls that method, so both names end at the same
     * call.
     */
    public static void setupToolbar(View toolbar) {
        applyTo(toolbar);
    }
}
