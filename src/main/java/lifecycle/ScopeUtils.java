/*
 * Gives Java callers a LifecycleOwner's coroutine scope through the same library call
 * LifecycleScopes makes, so both return one scope.
 */
package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** LifecycleOwner.lifecycleScope under another stand-in name. */
public final class ScopeUtils {

    private ScopeUtils() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
