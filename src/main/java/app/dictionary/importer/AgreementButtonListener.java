/*
 * Handles clicks on the two buttons of the agreement screen, with the branch picked by the action
 * passed in. Action 0 stores the accepted flag in the shared key-value store, removes the
 * agreement screen from the back stack and opens the grant screen. Any other action calls finish()
 * on the object that the fragment's M() returns.
 */
package app.dictionary.importer;

import android.view.View;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.launch.AgreementFragment;

import navigation.NavController;

import cache.AppGlobals;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;

import com.google.android.material.datepicker.d_2;

public final class AgreementButtonListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 takes the accept path and every other value takes the exit
     * path.
     */
    public final int action;
    public final AgreementFragment fragment;

    public AgreementButtonListener(AgreementFragment agreementFragment, int i) {
        this.action = i;
        this.fragment = agreementFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AgreementFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AgreementFragment.DEFAULT_FLAG;
                d_2.o(fragment, "this$0");
                KeyValueStore kv = AppGlobals.kv;
                if (kv != null) {
                    // The flag is written before navigating, so the splash screen's check of
                    // is_agreed skips this screen on later starts.
                    kv.putBoolean("is_agreed", true);
                    NavController navController = AppHelpersKt.findNavController(fragment);
                    // Popping first means going back from the grant screen does not land on the
                    // agreement screen again.
                    navController.popBackStack();
                    navController.navigate(R.id.grant_fragment, null);
                    return;
                }
                // Reached only when AppGlobals.kv was never assigned, and the branch ends by
                // throwing, so nothing is written or navigated.
                d_2.f0("kv");
                throw null;
            default:
                int i3 = AgreementFragment.DEFAULT_FLAG;
                d_2.o(fragment, "this$0");
                fragment.M().finish();
                return;
        }
    }
}
