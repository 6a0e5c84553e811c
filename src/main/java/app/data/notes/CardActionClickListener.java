/*
 * Turns a tap on one of the card action rows into an ACTION result. CardActionFragment creates one
 * listener per row. Each click builds a bundle naming the chosen action, passes it to the
 * fragment's m(), then calls T() on the fragment.
 */
package app.data.notes;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.t0_2;

import com.google.android.material.datepicker.d_2;

public final class CardActionClickListener implements View.OnClickListener {
    public final CardActionFragment fragment;
    // 0: edit, other: delete
    public final int action;

    public CardActionClickListener(CardActionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 selects edit. The 1 that CardActionFragment passes for the delete row, and any
        // other value, take the default branch.
        switch (this.action) {
            case 0:
                int i = CardActionFragment.DEFAULT_FLAG;
                d_2.o(this.fragment, "this$0");
                t0_2 fragmentManager = this.fragment.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_EDIT");
                // The bundle entry and the second argument both use the string ACTION, so whatever
                // reads this result must match both.
                fragmentManager.a0(bundle, "ACTION");
                this.fragment.T();
                return;
            default:
                int i2 = CardActionFragment.DEFAULT_FLAG;
                d_2.o(this.fragment, "this$0");
                t0_2 fragmentManager2 = this.fragment.m();
                Bundle bundle2 = new Bundle();
                bundle2.putString("ACTION", "ACTION_DELETE");
                fragmentManager2.a0(bundle2, "ACTION");
                this.fragment.T();
                return;
        }
    }
}
