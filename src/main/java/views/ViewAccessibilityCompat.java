/*
 * Static forwards of a view's accessibility calls to androidx ViewCompat, adapting the app's
 * ViewCommand to the library's command type.
 */
package views;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import accessibility.AccessibilityActionCompat;
import accessibility.ViewCommand;

/**
 * A view's accessibility actions and live region, through the library's ViewCompat.
 */
public final class ViewAccessibilityCompat {
    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewAccessibilityCompat() {
    }

    public static void removeAccessibilityAction(View view, int actionId) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }

    public static void setAccessibilityLiveRegion(View view, int mode) {
        ViewCompat.setAccessibilityLiveRegion(view, mode);
    }

    /**
     * Passing null gives the replacement no label; the lambda drops the arguments bundle, gives
     * command only the view and returns its result.
     */
    public static void replaceAccessibilityAction(View view, AccessibilityActionCompat action, ViewCommand command) {
        ViewCompat.replaceAccessibilityAction(view, action.action, null, (v, arguments) -> command.perform(v));
    }
}
