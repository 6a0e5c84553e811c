/*
 * Decides which screen follows the splash animation when it ends. It removes the splash screen
 * from the back stack, then reads three flags from the shared key-value store in a fixed order and
 * goes to the first step not yet done: agreement, then permissions, then dictionary import, and
 * otherwise the main activity.
 */
package app.dictionary.importer;

import android.view.animation.Animation;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.launch.SplashFragment;

import navigation.NavController;

import cache.AppGlobals;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;

import com.google.android.material.datepicker.d_2;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashFragment fragment;

    public SplashAnimationListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        d_2.o(animation, "animation");
        SplashFragment fragment = this.fragment;
        NavController NavController = AppHelpersKt.findNavController(fragment);
        // Popping before navigating keeps the splash screen off the back stack, so going back
        // never replays it.
        NavController.popBackStack();
        KeyValueStore kv = AppGlobals.kv;
        // AppGlobals.kv is read again before each flag. If it was never assigned, the method
        // throws after the pop and before any navigation.
        if (kv == null) {
            d_2.f0("kv");
            throw null;
        } else if (!Boolean.valueOf(kv.getBoolean("is_agreed", false)).booleanValue()) {
            AppHelpersKt.findNavController(fragment).navigate(R.id.action_splash_fragment_to_agreement_fragment, null);
        } else {
            KeyValueStore kv2 = AppGlobals.kv;
            if (kv2 == null) {
                d_2.f0("kv");
                throw null;
            } else if (!Boolean.valueOf(kv2.getBoolean("is_all_granted", false)).booleanValue()) {
                AppHelpersKt.findNavController(fragment).navigate(R.id.grant_fragment, null);
            } else {
                KeyValueStore kv3 = AppGlobals.kv;
                if (kv3 == null) {
                    d_2.f0("kv");
                    throw null;
                } else if (!Boolean.valueOf(kv3.getBoolean("is_dict_imported_1", false)).booleanValue()) {
                    // The import screen is shown until is_dict_imported_1 has been stored as true.
                    AppHelpersKt.findNavController(fragment).navigate(R.id.exchange_fragment, null);
                } else {
                    AppHelpersKt.findNavController(fragment).navigate(R.id.action_splash_fragment_to_main_activitiy, null);
                }
            }
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // The start and repeat callbacks only check their argument and change no state.
        d_2.o(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        d_2.o(animation, "animation");
    }
}
