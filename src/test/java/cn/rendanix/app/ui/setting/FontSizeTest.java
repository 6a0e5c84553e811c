/*
 * Drives the font size screen through a tap on the slider and checks three things: the stored
 * value, the preview text size and the configuration of the activity recreated after saving.
 * resumed is shared with other tests, because the save step replaces the activity instance that
 * the test started with.
 */
package cn.rendanix.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A size step is tapped on the slider, stored, previewed, and applied to the app on save. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {

    /** The activity shown now (a recreate replaces the instance). */
    static MainActivity resumed() {
        // Takes the first activity the lifecycle monitor reports as resumed; the test assumes
        // exactly one is in that stage after settling.
        return (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
    }

    @Test
    public void pickSizeAndSave() throws Exception {
        MainActivity activity = Screens.start(false);
        Screens.go(activity, R.id.setting_fragment);
        activity.findViewById(R.id.font_size).performClick();
        Screens.settle(activity, 500);
        FrontSizeFragment sizes = (FrontSizeFragment) Screens.shown(activity);

        // points holds the on-screen coordinates of the slider's ticks, and data holds the
        // matching size steps, both indexed alike; index 10 is expected to be the 1.5 step.
        Point tick = sizes.fontSizeView.points.get(10);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same tick, 50 ms apart, make up the tap that the slider acts on.
        sizes.fontSizeView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, tick.x, tick.y, 0));
        sizes.fontSizeView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, tick.x, tick.y, 0));
        float size = sizes.fontSizeView.getData().get(10);
        assertEquals(1.5f, size, 0.001f);
        assertEquals(size, AppGlobals.kv.getFloat("font_size", 1.0f), 0f);
        float density = activity.getResources().getDisplayMetrics().density;
        // Both bounds together pin the preview. It must equal 14sp as the activity's metrics
        // compute it now, and it must exceed 14sp at a 1.2 scale; with a density of 1, that bound
        // is 16.8 px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, activity.getResources().getDisplayMetrics()),
                sizes.questionText.getTextSize(), 0.01f);
        assertTrue(sizes.questionText.getTextSize() > 14 * density * 1.2f);

        sizes.toolbar.findViewById(R.id.tv_save).performClick();
        Screens.settle(activity, 500);
        // Saving recreates the activity, so the old reference no longer shows the result; the new
        // instance must carry the saved scale and reopen on the same screen.
        MainActivity again = resumed();
        assertTrue(again != activity);
        assertEquals(size, again.getResources().getConfiguration().fontScale, 0f);
        assertEquals(FrontSizeFragment.class.getName(), Screens.screen(again));
    }
}
