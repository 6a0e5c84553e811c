package cn.rendanix.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.work.impl.WorkManagerImpl;

import app.provider.AppProvider;

import cache.AppGlobals;

import cn.rendanix.app.data.db.AppDataBase;
import cn.rendanix.app.ui.MainActivity;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher after a first run, the way the launch screens leave the store. */
public final class Screens {

    private static Object process;

    /** A new app process has no database or WorkManager yet: those of an earlier test in this JVM are dropped. */
    private static void fresh() {
        if (process == RuntimeEnvironment.getApplication()) return;
        process = RuntimeEnvironment.getApplication();
        AppDataBase.instance = null;
        WorkManagerImpl.setDelegate(null);
    }

    /** Marks the launch steps done (as the agreement, grant and dictionary screens do), then starts the launcher. */
    public static MainActivity start(boolean vip) throws Exception {
        AppGlobals.kv.putBoolean("is_agreed", true);
        AppGlobals.kv.putBoolean("is_all_granted", true);
        AppGlobals.kv.putBoolean("is_dict_imported_1", true);
        fresh();
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f00d2a3b4c5d6");
        if (vip) {
            long expire = System.currentTimeMillis() / 1000 + 86_400;
            AppGlobals.kv.putString("user_info", "{\"id\":7,\"name\":\"u7\",\"nickname\":\"u7\",\"type\":1,\"expire\":" + expire + "}");
        }
        MainActivity activity = (MainActivity) StartApp.launch(StartApp.launcherIntent());
        StartApp.settle(activity, Duration.ofSeconds(3));
        return activity;
    }

    /** Goes to a destination by the id the app's own listeners use, then lets it draw. */
    public static void go(MainActivity activity, int id) throws Exception {
        activity.navController.navigate(id);
        StartApp.settle(activity, Duration.ofMillis(500));
    }

    public static String screen(MainActivity activity) {
        return ((FragmentNavigator.Destination) activity.navController.getCurrentDestination()).getClassName();
    }

    /** The fragment shown by the nav host. */
    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void settle(MainActivity activity, long ms) throws Exception {
        StartApp.settle(activity, Duration.ofMillis(ms));
    }

    /** Runs the main looper until done holds (at most 10 s), letting background work go on. */
    public static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs a database call off the main thread, as the app's jobs do. */
    public static <T> T db(Callable<T> call) throws Exception {
        fresh();
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** The first long of a query on the app's database. */
    public static long count(String sql, Object... args) throws Exception {
        return db(() -> {
            try (android.database.Cursor c = AppProvider.getDatabase().getOpenHelper().getReadableDatabase().query(sql, args)) {
                return c.moveToFirst() ? c.getLong(0) : -1L;
            }
        });
    }
}
