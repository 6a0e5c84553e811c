/*
 * Robolectric test that measures a SquareImageView under a fixed width and a smaller height limit,
 * and expects the measured height to equal the width.
 */
package cn.rendanix.app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the widget needs nothing of App
public class SquareImageViewTest {
    @Test
    public void heightFollowsWidth() {
        SquareImageView view = new SquareImageView(ApplicationProvider.getApplicationContext(), null);
        // The width is exactly 240 while the height is capped at 60, so the expected 240 by 240
        // result means the view takes its height from its width and does not keep to the height
        // limit.
        view.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.AT_MOST));
        assertEquals(240, view.getMeasuredWidth());
        assertEquals(240, view.getMeasuredHeight());
    }
}
