/*
 * Click handler for BookActionFragment that turns a fixed kind into one action string, puts it
 * under the key "ACTION" in a new Bundle, and passes that bundle with the same key to a0 on the
 * object the fragment's m() returns. The fragment's T() is then called. Kinds 0, 1 and 2 give
 * ACTION_EDIT, ACTION_DELETE and ACTION_DETAIL. Every other value gives ACTION_IMPORT.
 */
package app.book;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.t0_2;

import com.google.android.material.datepicker.d_2;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Set once in the constructor. Any value other than 0, 1 or 2, negatives included, reaches the
     * default branch, so an unexpected kind sends ACTION_IMPORT instead of failing.
     */
    public final int kind;
    public final BookActionFragment fragment;

    public ActionClickListener3(BookActionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BookActionFragment fragment = this.fragment;
        // Each kind reports its action back to the parent as a fragment result.
        switch (kind) {
            case 0: {
                int defaultAction = BookActionFragment.DEFAULT_ACTION;
                d_2.o(fragment, "this$0");
                t0_2 manager = fragment.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_EDIT");
                manager.a0(bundle, "ACTION");
                fragment.T();
                // Each branch returns at its end, so no case falls through into the next.
                return;
            }
            case 1: {
                int defaultAction = BookActionFragment.DEFAULT_ACTION;
                d_2.o(fragment, "this$0");
                t0_2 manager = fragment.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_DELETE");
                manager.a0(bundle, "ACTION");
                fragment.T();
                return;
            }
            case 2: {
                int defaultAction = BookActionFragment.DEFAULT_ACTION;
                d_2.o(fragment, "this$0");
                t0_2 manager = fragment.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_DETAIL");
                manager.a0(bundle, "ACTION");
                fragment.T();
                return;
            }
            default: {
                int defaultAction = BookActionFragment.DEFAULT_ACTION;
                d_2.o(fragment, "this$0");
                t0_2 manager = fragment.m();
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", "ACTION_IMPORT");
                manager.a0(bundle, "ACTION");
                fragment.T();
                return;
            }
        }
    }
}
