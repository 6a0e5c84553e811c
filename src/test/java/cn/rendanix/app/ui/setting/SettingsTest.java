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

/** Settings hub (ST1): the study number and switches are stored; the VIP-only switch stays off. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void studyNumberAndSwitches() throws Exception {
        MainActivity activity = Screens.start(false);
        Screens.go(activity, R.id.setting_fragment);
        assertEquals(SettingFragment.class.getName(), Screens.screen(activity));

        SeekBar bar = activity.findViewById(R.id.sb_study_number);
        bar.setProgress(12);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("12", ((TextView) activity.findViewById(R.id.tv_study_number)).getText().toString());
        assertEquals(12, AppGlobals.kv.getInt("study_number", 5));

        ((Switch) activity.findViewById(R.id.switch_sound)).setChecked(true);
        assertTrue(AppGlobals.kv.getBoolean("is_sound", false));

        Switch random = activity.findViewById(R.id.switch_random);
        random.setChecked(true);
        assertFalse(random.isChecked());
        assertFalse(AppGlobals.kv.getBoolean("is_random", false));
        assertEquals("该功能需要开通VIP会员", ShadowToast.getTextOfLatestToast());
    }
}
