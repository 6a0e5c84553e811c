/*
 * Switches the selected tab of a MainFragment to 0, 1 or 2, as chosen by the action number; any
 * action other than 0 and 1 selects tab 2.
 */
package app.main;

import android.view.View;

import cn.rendanix.app.ui.main.main.MainFragment;
import com.google.android.material.datepicker.d_2;

public final class MainFilterClickListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public MainFilterClickListener(MainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        MainFragment fragment = this.fragment;
        if (i == 0) {
            int initial = MainFragment.INITIAL;
            d_2.o(fragment, "this$0");
            // updateTabs runs only when the tab actually changes, so clicking the tab already
            // selected does nothing.
            if (fragment.selectedTab != 0) {
                fragment.selectedTab = 0;
                fragment.updateTabs();
            }
        } else if (i == 1) {
            int initial = MainFragment.INITIAL;
            d_2.o(fragment, "this$0");
            if (fragment.selectedTab != 1) {
                fragment.selectedTab = 1;
                fragment.updateTabs();
            }
        } else {
            int initial = MainFragment.INITIAL;
            d_2.o(fragment, "this$0");
            if (fragment.selectedTab != 2) {
                fragment.selectedTab = 2;
                fragment.updateTabs();
            }
        }
    }
}
