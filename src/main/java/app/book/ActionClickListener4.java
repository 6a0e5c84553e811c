/*
 * Turns a click into one of four fixed action strings for an ActionMenuFragment. The int chosen at
 * construction picks EDIT, DELETE, DETAIL or IMPORT, and that string is put in a Bundle under the
 * key ACTION. The bundle then goes to a0 on the t0_2 returned by owner.m(), and owner.T() is
 * called last.
 */
package app.book;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.t0_2;
import com.google.android.material.datepicker.d_2;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is edit, 1 is delete, 2 is detail, and every other value,
     * such as 3 or -1, is import.
     */
    public final int action;
    public final ActionMenuFragment owner;

    public ActionClickListener4(ActionMenuFragment actionMenuFragment, int action) {
        this.action = action;
        this.owner = actionMenuFragment;
    }

    // hands the chosen action back to the parent as a fragment result, then closes the menu
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ActionMenuFragment owner = this.owner;
        switch (action) {
            case 0: {
                int option = ActionMenuFragment.DEFAULT_VALUE;
                d_2.o(owner, "this$0");
                t0_2 fragmentManager = owner.m();
                Bundle bundle = new Bundle();
                // These four literal values are the whole payload, so whatever reads the bundle
                // sees only the string and never the int that chose it.
                bundle.putString("ACTION", "ACTION_EDIT");
                fragmentManager.a0(bundle, "ACTION");
                // On every branch, T() runs only after a0 has received the bundle.
                owner.T();
                return;
            }
            case 1: {
                int option = ActionMenuFragment.DEFAULT_VALUE;
                d_2.o(owner, "this$0");
                t0_2 fragmentManager = owner.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_DELETE");
                fragmentManager.a0(bundle, "ACTION");
                owner.T();
                return;
            }
            case 2: {
                int option = ActionMenuFragment.DEFAULT_VALUE;
                d_2.o(owner, "this$0");
                t0_2 fragmentManager = owner.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_DETAIL");
                fragmentManager.a0(bundle, "ACTION");
                owner.T();
                return;
            }
            default: {
                int option = ActionMenuFragment.DEFAULT_VALUE;
                d_2.o(owner, "this$0");
                t0_2 fragmentManager = owner.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_IMPORT");
                fragmentManager.a0(bundle, "ACTION");
                owner.T();
                return;
            }
        }
    }
}
