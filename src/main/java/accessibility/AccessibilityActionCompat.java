/*
 * Holds the androidx action built from a bare id.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * An accessibility action by its id.
 */
public final class AccessibilityActionCompat {
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    public AccessibilityActionCompat(int actionId) {
        // The label is null, so the action carries only its id.
        this.action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, null);
    }
}
