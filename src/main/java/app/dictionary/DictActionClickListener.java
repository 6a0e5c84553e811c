/*
 * Click handler for the rows of DictActionsFragment. The index given at construction picks the
 * string stored under the "ACTION" key of a new Bundle. That Bundle goes to a0 on the fragment's
 * m, with "ACTION" as the second argument, and then the fragment's T is called.
 */
package app.dictionary;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.t0_2;

import com.google.android.material.datepicker.d_2;

public final class DictActionClickListener implements View.OnClickListener {

    public final DictActionsFragment fragment;

    public final int index;

    public DictActionClickListener(DictActionsFragment dictActionsFragment, int i) {
        this.index = i;
        this.fragment = dictActionsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        DictActionsFragment dictActionsFragment = this.fragment;
        // Only index 0 sends ACTION_EDIT. Every other value, including the 1 used for the delete
        // row, lands in default and sends ACTION_DELETE.
        switch (i) {
            default: {
                DictActionsFragment dictActionsFragment2 = dictActionsFragment;
                int i2 = DictActionsFragment.REQUEST_CODE;
                d_2.o(dictActionsFragment2, "this$0");
                t0_2 fragmentManager = dictActionsFragment2.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_DELETE");
                fragmentManager.a0(bundle, "ACTION");
                dictActionsFragment2.T();
                return;
            }
            case 0: {
                DictActionsFragment dictActionsFragment3 = dictActionsFragment;
                int i3 = DictActionsFragment.REQUEST_CODE;
                d_2.o(dictActionsFragment3, "this$0");
                t0_2 fragmentManager2 = dictActionsFragment3.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_EDIT");
                fragmentManager2.a0(bundle, "ACTION");
                dictActionsFragment3.T();
            }
        }
    }
}
