/*
 * Static lookup of a LifecycleOwner's coroutine scope, whose coroutines are cancelled once the
 * owner's lifecycle is destroyed.
 */
package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** LifecycleOwner.lifecycleScope under a stand-in name. */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
