/*
 * Taps one entry of the theme list and checks that its index is stored under "theme". It also
 * checks that the activity recreated afterwards resolves colorPrimary to the expected ARGB value
 * and comes back on the same screen. resumed from FontSizeTest is used to find the new instance.
 */
package cn.rendanix.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A theme colour is tapped; it is stored and the recreated app wears it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @Test
    public void pickThemeColour() throws Exception {
        MainActivity activity = Screens.start(false);
        Screens.go(activity, R.id.setting_fragment);
        activity.findViewById(R.id.theme).performClick();
        Screens.settle(activity, 500);
        assertEquals(ThemeFragment.class.getName(), Screens.screen(activity));

        RecyclerView themes = activity.findViewById(R.id.rv_theme);
        // Position 2 has to be bound to be found; findViewHolderForAdapterPosition returns null
        // for rows not laid out.
        themes.findViewHolderForAdapterPosition(2).itemView.performClick();
        Screens.settle(activity, 500);
        assertEquals(2, AppGlobals.kv.getInt("theme", 0));
        MainActivity again = FontSizeTest.resumed();
        assertTrue(again != activity);
        TypedValue primary = new TypedValue();
        again.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        // Compares the resolved colour data as an opaque ARGB int.
        assertEquals(0xFFD8436B, primary.data);
        assertEquals(ThemeFragment.class.getName(), Screens.screen(again));
    }
}
