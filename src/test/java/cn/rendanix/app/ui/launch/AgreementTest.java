/*
 * Robolectric test of the agreement screen on a launch that sets no first-run flags. It clicks the
 * clickable span over the privacy-policy words, then checks the browser destination and the URL
 * its WebView loaded. It then returns and taps exit. webView finds that WebView by walking the
 * window's view tree.
 */
package cn.rendanix.app.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.common.fragment.BrowserFragment;

import androidx.navigation.fragment.FragmentNavigator;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The agreement's privacy link opens the bundled page; declining leaves the app without agreeing. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /**
     * Searches depth-first in child order and returns the first WebView, or null when the tree
     * holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void privacyPageThenExit() throws Exception {
        MainActivity activity = (MainActivity) StartApp.launch(StartApp.launcherIntent());
        StartApp.settle(activity, Duration.ofSeconds(2));
        TextView info = activity.findViewById(R.id.tv_agree_info);
        Spanned text = (Spanned) info.getText();
        // Spans are matched by the text they cover, so the other links in the text are left alone
        // and the order of the spans does not matter.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals("隐私政策")) span.onClick(info);
        }
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The destination is compared by fragment class name, which FragmentNavigator.Destination
        // holds.
        assertEquals(BrowserFragment.class.getName(), ((FragmentNavigator.Destination) activity.navController.getCurrentDestination()).getClassName());
        // The page is loaded from the app's assets rather than from the network.
        assertEquals("file:///android_asset/html/privacy.html", shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl());

        // Popping the back stack returns to the agreement screen, where exit is tapped.
        activity.navController.popBackStack();
        StartApp.settle(activity, Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_exit).performClick();
        assertTrue(activity.isFinishing());
        // Exiting finishes the activity and stores no agreement; the false default also covers the
        // key being absent.
        assertFalse(AppGlobals.kv.getBoolean("is_agreed", false));
    }
}
