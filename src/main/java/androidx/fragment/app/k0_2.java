package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

/**
 * Own code that the shrinker merged: the back-press callbacks of the editor and WebDav screens.
 * Like their toolbar back buttons, back goes up in the screen's navigation.
 */
public final class k0_2 extends OnBackPressedCallback {

    public final int a;
    public final Fragment b;

    public k0_2(Fragment owner) {
        this(0, owner);
    }

    public k0_2(int kind, Fragment owner) {
        super(true);
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void handleOnBackPressed() {
        app.support.q_2.t(this.b).m();
    }
}
