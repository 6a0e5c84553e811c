/*
 * Launches the app twice in one test and reads the unique NOTIFICATION work from WorkManager after
 * each launch. The state left by the first launch is still there for the second launch to cancel.
 */
package cn.rendanix.app.ui;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cache.AppGlobals;

import cn.rendanix.app.StartApp;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With reminders on, the main activity keeps the periodic "NOTIFICATION" work; with them off it cancels it. */
@RunWith(RobolectricTestRunner.class)
public class NotifyWorkTest {

    private static WorkInfo.State notification() throws Exception {
        // A cancelled unique work keeps its WorkInfo, so the second check sees CANCELLED; null
        // means no such work was ever enqueued.
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("NOTIFICATION").get();
        return infos.isEmpty() ? null : infos.get(0).getState();
    }

    @Test
    public void notificationWorkFollowsTheSetting() throws Exception {
        AppGlobals.kv.putBoolean("is_notify", true);
        // A second of settling gives the launch time to enqueue the work before its state is read.
        StartApp.settle(StartApp.launch(StartApp.launcherIntent()), Duration.ofSeconds(1));
        assertEquals(WorkInfo.State.ENQUEUED, notification());

        AppGlobals.kv.putBoolean("is_notify", false);
        StartApp.settle(StartApp.launch(StartApp.launcherIntent()), Duration.ofSeconds(1));
        assertEquals(WorkInfo.State.CANCELLED, notification());
    }
}
