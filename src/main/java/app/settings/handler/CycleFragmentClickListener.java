/*
 * Routes the cycle list screen's clicks: action 0 makes the fragment's back call, and any other
 * value opens the new-cycle dialog for VIP users and shows a VIP-required toast to everyone else.
 */
package app.settings.handler;

import android.view.View;
import android.widget.Toast;

import cn.rendanix.app.ui.setting.CycleFragment;

import dialog.CycleNewDialog;
import app.support.q_2;
import app.ui.callback.ResultCallback;
import cache.AppGlobals;
import com.google.android.material.datepicker.d_2;

public final class CycleFragmentClickListener implements View.OnClickListener {
    /**
     * 0 means back; every other value means create.
     */
    public final int action;
    public final CycleFragment fragment;

    public CycleFragmentClickListener(CycleFragment cycleFragment, int action) {
        this.action = action;
        this.fragment = cycleFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CycleFragment cycleFragment = this.fragment;
        switch (action) {
            case 0: {
                int initialValue = CycleFragment.INITIAL_VALUE;
                d_2.o(cycleFragment, "this$0");
                q_2.t(cycleFragment).m();
                return;
            }
            default: {
                int initialValue = CycleFragment.INITIAL_VALUE;
                d_2.o(cycleFragment, "this$0");
                // Only VIP users get the dialog and the "CYCLE" result hookup; others see the
                // toast, and nothing else happens.
                if (AppGlobals.isVip()) {
                    new CycleNewDialog().Z(cycleFragment.h(), "CycleNew");
                    cycleFragment.h().b0("CYCLE", cycleFragment, new ResultCallback(19, cycleFragment));
                    return;
                }
                Toast.makeText(cycleFragment.k(), "该功能需要开通VIP会员", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
