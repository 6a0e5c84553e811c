/*
 * Dispatches the settings screen's clicks by action: 0 makes the fragment's back call, while 1
 * through 8 and any other value each call navigate with a fixed destination id and no arguments.
 * The fragment only supplies the starting point for these calls; no setting is read or written
 * here.
 */
package app.settings.handler;

import android.view.View;

import cn.rendanix.app.ui.setting.SettingFragment;

import app.support.q_2;
import com.google.android.material.datepicker.d_2;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Picks the branch; every value above 8 or below 0 falls to the default destination.
     */
    public final int action;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int action) {
        this.action = action;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingFragment settingFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                // Action 0 is the only case that does not navigate.
                q_2.t(settingFragment).m();
                return;
            }
            case 1: {
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                // The cases differ only in the destination id, so a new entry needs a new case
                // number here and a matching number where the listener is built.
                q_2.t(settingFragment).navigate(2131296395, null);
                return;
            }
            case 2: {
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                q_2.t(settingFragment).navigate(2131296900, null);
                return;
            }
            case 3: {
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                q_2.t(settingFragment).navigate(2131297256, null);
                return;
            }
            case 4: {
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                q_2.t(settingFragment).navigate(2131297129, null);
                return;
            }
            case 5: {
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                q_2.t(settingFragment).navigate(2131297047, null);
                return;
            }
            case 6: {
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                q_2.t(settingFragment).navigate(2131297440, null);
                return;
            }
            case 7: {
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                q_2.t(settingFragment).navigate(2131297232, null);
                return;
            }
            case 8: {
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                q_2.t(settingFragment).navigate(2131296514, null);
                return;
            }
            default: {
                int defaultValue = SettingFragment.defaultValue;
                d_2.o(settingFragment, "this$0");
                // The default branch is a real destination, so an unexpected action number
                // navigates here instead of failing.
                q_2.t(settingFragment).navigate(2131296620, null);
                return;
            }
        }
    }
}
