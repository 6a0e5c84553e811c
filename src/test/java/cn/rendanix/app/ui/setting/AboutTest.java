/*
 * Checks the About screen's version label, its privacy row opening the bundled privacy page in
 * BrowserFragment, and its update row starting an outside view intent. A second test checks that
 * the mine page's help row loads the bundled help page, and that this asset exists with the
 * expected title. Shadows capture loaded URLs and started intents instead of running them.
 */
package cn.rendanix.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.common.fragment.BrowserFragment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About shows the version, opens the bundled privacy page in the in-app browser, and links out; the mine page's help row opens the bundled help page. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void versionPrivacyPageAndOutsideLink() throws Exception {
        MainActivity activity = Screens.start(false);
        Screens.go(activity, R.id.about_fragment);
        assertEquals("卡片记忆 V1.6.10", ((TextView) activity.findViewById(R.id.tv_app_version)).getText().toString());

        // The privacy page loads from the app's assets into the in-app browser, not an outside
        // app.
        activity.findViewById(R.id.privacy).performClick();
        Screens.settle(activity, 500);
        BrowserFragment browser = (BrowserFragment) Screens.shown(activity);
        assertEquals("file:///android_asset/html/privacy.html", shadowOf(browser.webView).getLastLoadedUrl());

        // Goes back to About before the update row is clicked.
        activity.navController.popBackStack();
        Screens.settle(activity, 300);
        activity.findViewById(R.id.update_app).performClick();
        // Robolectric records the started intent instead of launching it, so its action and URL
        // can be read directly.
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://www.coolapk.com/apk/278731", out.getDataString());
    }

    @Test
    public void mineHelpOpensBundledPage() throws Exception {
        MainActivity activity = Screens.start(false);
        activity.findViewById(R.id.iv_mine).performClick();
        Screens.settle(activity, 500);
        activity.findViewById(R.id.help_text).performClick();
        Screens.settle(activity, 500);
        BrowserFragment browser = (BrowserFragment) Screens.shown(activity);
        assertEquals("file:///android_asset/html/help.html", shadowOf(browser.webView).getLastLoadedUrl());
        // Opens the asset itself to check that the loaded page exists and carries the help title.
        // The stream closes at the end of the block.
        try (InputStream page = activity.getAssets().open("html/help.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>使用帮助</title>"));
        }
    }
}
