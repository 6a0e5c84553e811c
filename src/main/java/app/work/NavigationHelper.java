/*
 * Looks up the navigation controller for a view and wraps it in the app's own NavController type.
 */
package app.work;

import android.view.View;

import androidx.navigation.Navigation;

import navigation.NavController;

/** Navigation.findNavController(View) under a stand-in name. */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * Navigation.findNavController throws when the view has no navigation host, and that exception
     * passes through here.
     */
    public static NavController findNavController(View view) {
        return new NavController(Navigation.findNavController(view));
    }
}
