package delegate;

import android.view.View;

/**
 * Speaks for a view to accessibility services.
 */
public abstract class AccessibilityDelegate {
    public final View host;

    public AccessibilityDelegate(View host) {
        this.host = host;
    }
}
