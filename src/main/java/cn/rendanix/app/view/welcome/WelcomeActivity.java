/*
 * Chooses the first welcome screen from a stored flag. It reads the shared preferences held by the
 * App instance. When "is_all_granted" is true, a StartFragment is handed to a new transaction for
 * the fcv_welcome container; otherwise a PermissionFragment is. The layout is set first so that
 * the container exists when the transaction runs.
 */
package cn.rendanix.app.view.welcome;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cn.rendanix.app.App;
import cn.rendanix.app.R;

import o0.b.c.g;
import o0.k.b.l;
import o0.k.b.m0_2;

import q0.o.c.j;

import ui.app.view.screen.welcome.page.PermissionFragment;
import ui.app.view.screen.welcome.page.StartFragment;

public final class WelcomeActivity extends g {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.welcome_activity);
        SharedPreferences sharedPreferences = App.Companion.instance().sp;
        // If the preferences object is missing, creation stops here: j.k is called, then null is
        // thrown, so no fragment is added.
        if (sharedPreferences == null) {
            j.k("sp");
            throw null;
        }
        m0_2 transaction;
        l fragment;
        // The permission screen is only shown until every permission has been granted
        if (sharedPreferences.getBoolean("is_all_granted", false)) {
            FragmentManager manager = n();
            transaction = new o0.k.b.a(manager);
            j.d(transaction, "supportFragmentManager.beginTransaction()");
            fragment = new StartFragment();
        } else {
            FragmentManager manager = n();
            transaction = new o0.k.b.a(manager);
            j.d(transaction, "supportFragmentManager.beginTransaction()");
            fragment = new PermissionFragment();
        }
        transaction.f(R.id.fcv_welcome, fragment);
        transaction.c();
    }
}
