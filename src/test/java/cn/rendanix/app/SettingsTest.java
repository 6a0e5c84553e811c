package cn.rendanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.support.KvStoreBuilder;

import cache.AppGlobals;

import cn.rendanix.app.ui.setting.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Settings hub (ST1): the study number and switches are stored; the VIP-only switch stays off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsTest {

    @Test
    public void studyNumberAndSwitches() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        AppGlobals.useConfig(new KvStoreBuilder(activity.getFilesDir().getAbsolutePath() + "/fastkv", "config").build());
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        FragmentNavigator.Destination settings = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
        settings.setId(R.id.setting_fragment);
        settings.setClassName(SettingFragment.class.getName());
        graph.addDestination(settings);
        graph.setStartDestination(R.id.setting_fragment);
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();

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
