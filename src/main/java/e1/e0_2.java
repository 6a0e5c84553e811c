package e1;

import android.os.Bundle;

import androidx.navigation.NavController;

/** NavController under its shrunk name: k is navigate, m is navigateUp, n is popBackStack. */
public class e0_2 {

    public final NavController a;

    public e0_2(NavController controller) {
        this.a = controller;
    }

    public void k(int resId, Bundle args) {
        this.a.navigate(resId, args);
    }

    public boolean m() {
        return this.a.navigateUp();
    }

    public boolean n() {
        return this.a.popBackStack();
    }
}
