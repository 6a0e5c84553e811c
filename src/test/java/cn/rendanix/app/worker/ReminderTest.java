/*
 * Robolectric test that runs the app twice in a row. The first start turns the reminder switch on
 * in settings, and the second must leave exactly one unique work named NOTIFICATION and a posted
 * reminder. The only link between the two starts is the is_notify flag in AppGlobals.kv, so the
 * calls must keep this order.
 */
package cn.rendanix.app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.widget.Switch;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reminder switch in Settings makes the next start enqueue "NOTIFICATION", whose worker posts the reminder. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void switchOnThenReminderPosted() throws Exception {
        MainActivity first = Screens.start(false);
        Screens.go(first, R.id.setting_fragment);
        ((Switch) first.findViewById(R.id.switch_notify)).setChecked(true);
        // The flag is checked before the second start because it is what carries the switch's
        // state over to that start.
        assertTrue(AppGlobals.kv.getBoolean("is_notify", false));

        MainActivity second = Screens.start(false);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The condition goes to Screens.until instead of being asserted at once, so the checks
        // below run only once some notification has been posted.
        Screens.until(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<WorkInfo> work = WorkManager.getInstance(second).getWorkInfosForUniqueWork("NOTIFICATION").get();
        assertEquals(1, work.size());
        // The reminder is looked up by NotificationWorker.ID, so the title check fails if the
        // worker posted under a different id.
        Notification reminder = shadowOf(manager).getNotification(NotificationWorker.ID);
        assertEquals("学习提醒", shadowOf(reminder).getContentTitle().toString());
    }
}
