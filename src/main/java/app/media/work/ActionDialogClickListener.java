/*
 * Handles taps on the two rows of the card actions dialog. The action code given at construction
 * picks a Bundle whose ACTION entry is ACTION_EDIT or ACTION_DELETE. That Bundle goes to a0 on the
 * object returned by the fragment's m(), under the key ACTION, and the dialog is then dismissed.
 */
package app.media.work;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.t0_2;

import com.google.android.material.datepicker.d_2;

public final class ActionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final CardActionsDialogFragment fragment;

    public ActionDialogClickListener(CardActionsDialogFragment cardActionsDialogFragment, int i) {
        this.action = i;
        this.fragment = cardActionsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CardActionsDialogFragment cardActionsDialogFragment = this.fragment;
        // Only code 0 selects edit. Any other code falls to the delete branch, including the 1
        // that CardActionsDialogFragment gives the delete row.
        switch (i) {
            case 0: {
                int init = CardActionsDialogFragment.INIT;
                d_2.o(cardActionsDialogFragment, "this$0");
                t0_2 manager = cardActionsDialogFragment.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_EDIT");
                manager.a0(bundle, "ACTION");
                // Dismissal comes after a0 has been handed the result, so each tap passes one
                // result and then closes the dialog.
                cardActionsDialogFragment.dismiss();
                return;
            }
            default: {
                int init = CardActionsDialogFragment.INIT;
                d_2.o(cardActionsDialogFragment, "this$0");
                t0_2 manager = cardActionsDialogFragment.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_DELETE");
                manager.a0(bundle, "ACTION");
                cardActionsDialogFragment.dismiss();
                return;
            }
        }
    }
}
