/*
 * Handles the two buttons of the font size screen: action 0 makes the fragment's back call, and
 * any other value recreates the host activity when one is returned.
 */
package app.settings.handler;

import android.app.Activity;
import android.view.View;

import cn.rendanix.app.ui.setting.FrontSizeFragment;

import app.support.q_2;
import com.google.android.material.datepicker.d_2;

public final class FrontSizeClickListener implements View.OnClickListener {
    /**
     * 0 selects going back; every other value selects recreating the activity.
     */
    public final int action;
    public final FrontSizeFragment fragment;

    public FrontSizeClickListener(FrontSizeFragment frontSizeFragment, int action) {
        this.action = action;
        this.fragment = frontSizeFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FrontSizeFragment frontSizeFragment = this.fragment;
        switch (action) {
            case 0: {
                int initialValue = FrontSizeFragment.INITIAL_VALUE;
                d_2.o(frontSizeFragment, "this$0");
                q_2.t(frontSizeFragment).m();
                return;
            }
            default: {
                int initialValue = FrontSizeFragment.INITIAL_VALUE;
                d_2.o(frontSizeFragment, "this$0");
                Activity activity = frontSizeFragment.g();
                // When no activity is returned, the click is ignored.
                if (activity != null) {
                    activity.recreate();
                    return;
                }
                return;
            }
        }
    }
}
