/*
 * Covers the settings hub for a user who is not VIP. It checks the study number slider, the labels
 * of the six switches, and that turning on a plain switch stores it. It also checks that turning
 * on the VIP-only random switch is undone with a toast and nothing stored.
 */
package cn.rendanix.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings hub: the switches show their words, the study number and switches are stored; the VIP-only switch stays off. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void studyNumberAndSwitches() throws Exception {
        MainActivity activity = Screens.start(false);
        Screens.go(activity, R.id.setting_fragment);
        assertEquals(SettingFragment.class.getName(), Screens.screen(activity));

        SeekBar bar = activity.findViewById(R.id.sb_study_number);
        bar.setProgress(12);
        // setProgress alone does not reach onStopTrackingTouch, so the test calls the registered
        // listener by hand; the value is saved and shown only then.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("12", ((TextView) activity.findViewById(R.id.tv_study_number)).getText().toString());
        // The default of 5 differs from 12, so a missing store would fail here.
        assertEquals(12, AppGlobals.kv.getInt("study_number", 5));

        int[] switches = {R.id.switch_recite, R.id.switch_random, R.id.switch_sound, R.id.switch_notify, R.id.switch_blur, R.id.switch_segment};
        String[] words = {"recite", "random", "sound", "notify", "blur", "segment"};
        // Labels and ids are paired by index, so both arrays must keep the same order.
        for (int i = 0; i < switches.length; i++) assertEquals(words[i], ((Switch) activity.findViewById(switches[i])).getText().toString());
        ((Switch) activity.findViewById(R.id.switch_sound)).setChecked(true);
        assertTrue(AppGlobals.kv.getBoolean("is_sound", false));

        Switch random = activity.findViewById(R.id.switch_random);
        random.setChecked(true);
        // The change is reverted at once: the switch reads unchecked, no is_random value is
        // stored, and the VIP toast is shown.
        assertFalse(random.isChecked());
        assertFalse(AppGlobals.kv.getBoolean("is_random", false));
        assertEquals("该功能需要开通VIP会员", ShadowToast.getTextOfLatestToast());
    }
}
