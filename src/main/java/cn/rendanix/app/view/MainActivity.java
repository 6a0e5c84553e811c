/*
 * Sets a fixed layout resource as this activity's content view, right after the parent's onCreate
 * runs.
 */
package cn.rendanix.app.view;

import android.os.Bundle;

import o0.b.c.g;

public final class MainActivity extends g {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // main activity layout
        setContentView(2131492892);
    }
}
