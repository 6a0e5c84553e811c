/*
 * Drives the app's start paths through Robolectric in one test, each on a new MainActivity that
 * reads its screen from the nav controller. A first launch with no launch flags stored opens the
 * agreement screen, then the grant screen, then a main destination. A second launch then skips the
 * launch screens. A VIEW intent for a PDF ends in a toast, and a shared plain-text SEND intent
 * opens the add-card destination. The store and granted permissions carry over from one launch to
 * the next within the test.
 */
package cn.rendanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.navigation.fragment.FragmentNavigator;

import app.state.Settings2;

import cache.AppGlobals;

import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.launch.AgreementFragment;
import cn.rendanix.app.ui.launch.GrantFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start jobs: first run by taps, second start, an unsupported file, shared text. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Reads the class name of the current destination; the cast holds only for fragment
     * destinations, so a dialog or activity destination would throw ClassCastException here.
     */
    private static String screen(MainActivity activity) {
        return ((FragmentNavigator.Destination) activity.navController.getCurrentDestination()).getClassName();
    }

    @Test
    public void firstRunSecondStartAndUnsupportedFile() throws Exception {
        // Robolectric's secure settings start without an ANDROID_ID, so one is set before the
        // first launch reads it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // No launch flags are written to the store first, unlike Screens.start, so the launcher
        // must begin at the agreement screen; StartApp.launch still sets study_next_time.
        MainActivity first = (MainActivity) StartApp.launch(StartApp.launcherIntent());
        StartApp.settle(first, Duration.ofSeconds(2));
        assertEquals(AgreementFragment.class.getName(), screen(first));

        first.findViewById(R.id.tv_agree).performClick();
        StartApp.settle(first, Duration.ofSeconds(1));
        assertEquals(GrantFragment.class.getName(), screen(first));

        // Both permission lists are granted before the taps, so the grant screen finds them held
        // and tv_next can move past it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppGlobals.permissionsApi33);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppGlobals.extraPermissionsApi33);
        first.findViewById(R.id.tv_allow).performClick();
        first.findViewById(R.id.tv_next).performClick();
        StartApp.settle(first, Duration.ofSeconds(5));
        String main = screen(first);
        assertFalse(main, main.startsWith("cn.rendanix.app.ui.launch."));
        // Only a finished first run is checked to have seeded Settings2.store: the entry for 记忆
        // must hold the same text as its key.
        assertEquals("记忆", Settings2.store.getString("记忆"));

        // A second launch in the same test, after the first run's taps, must not land on any
        // screen of the launch package.
        MainActivity second = (MainActivity) StartApp.launch(StartApp.launcherIntent());
        StartApp.settle(second, Duration.ofSeconds(2));
        String again = screen(second);
        assertFalse(again, again.startsWith("cn.rendanix.app.ui.launch."));

        // setup() runs the whole lifecycle, so the toast for the PDF is already the latest one
        // when read.
        Intent pdf = new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/notes.pdf"));
        Robolectric.buildActivity(MainActivity.class, pdf).setup();
        assertEquals("暂不支持该格式文件", ShadowToast.getTextOfLatestToast());

        // create() alone is enough: the shared text is routed during onCreate to the add-card
        // destination, where it arrives as the back-stack entry's TEXT argument.
        Intent shared = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "间隔重复");
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, shared).create().get();
        assertEquals(R.id.fr_add_card, editor.navController.getCurrentDestination().getId());
        assertEquals("间隔重复", editor.navController.getCurrentBackStackEntry().getArguments().getString("TEXT"));
    }
}
