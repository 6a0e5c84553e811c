/*
 * Starts the app with an intent whose "src" extra points to one image file, and checks that the
 * dialog it opens shows a gallery of one page. CardEditTest.start runs first for its setup; the
 * activity it returns is not used, and a second MainActivity is built with the extra.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.card.main.CardEditTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The image gallery opened by the "src" extra of the launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerTest {

    @Test
    public void galleryShowsTheImage() throws Exception {
        CardEditTest.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                StartApp.launcherIntent().putExtra("src", "file:///sdcard/DCIM/leaf.png")).setup().get();
        StartApp.settle(activity, Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, ((ViewPager2) dialog.findViewById(R.id.viewpager2)).getAdapter().getItemCount());
        // The indicator shows the current page and the page count, so one image gives "1/1".
        assertEquals("1/1", ((TextView) dialog.findViewById(R.id.tv_indicator)).getText().toString());
    }
}
