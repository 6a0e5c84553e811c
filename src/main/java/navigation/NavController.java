package navigation;

import android.os.Bundle;

/** androidx.navigation.NavController under a stand-in name, with its real member names too. */
public class NavController extends e1.e0_2 {

    public NavController(androidx.navigation.NavController controller) {
        super(controller);
    }

    public void navigate(int resId) {
        k(resId, null);
    }

    public void navigate(int resId, Bundle args) {
        k(resId, args);
    }

    public boolean navigateUp() {
        return m();
    }

    public boolean popBackStack() {
        return n();
    }
}
