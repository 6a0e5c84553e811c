package cn.rendanix.app.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address-bar browser opens its page, and a typed search runs from the address bar. */
@RunWith(RobolectricTestRunner.class)
public class AddressBarBrowserTest {

    @Test
    public void searchesWhatTheUserTypes() throws Exception {
        // No route of the app leads here: the screen is shown over the started app.
        MainActivity activity = Screens.start(false);
        BrowserFragment fragment = new BrowserFragment();
        Bundle args = new Bundle();
        args.putString("url", "file:///android_asset/html/privacy.html");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("file:///android_asset/html/privacy.html", shadowOf(fragment.webView).getLastLoadedUrl());

        fragment.titleText.performClick();
        assertEquals(View.VISIBLE, fragment.screenB.getVisibility());
        fragment.titleEdit.setText("cards");
        fragment.titleEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        assertEquals(View.VISIBLE, fragment.screenA.getVisibility());
        assertEquals("https://www.baidu.com/s?wd=cards", shadowOf(fragment.webView).getLastLoadedUrl());
    }
}
