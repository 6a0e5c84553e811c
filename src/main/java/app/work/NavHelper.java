package app.work;

import android.view.View;

import androidx.navigation.Navigation;

import navigation.NavController;

/** Navigation.findNavController(view): the controller of the graph the view is shown in. */
public final class NavHelper {
    private NavHelper() {
    }

    public static NavController findController(View view) {
        return new NavController(Navigation.findNavController(view));
    }

    public static NavController findNavController(View view) {
        return findController(view);
    }
}
