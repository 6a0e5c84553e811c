package cn.rendanix.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.card.dao.CardQueries;
import cache.AppGlobals;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.net.RetrofitClient;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.user.LoginFragment;
import cn.rendanix.app.ui.user.MineFragment;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;
import stubs.ApiServer;

/** For the remote jobs' tests: the API stand-in on loopback, the app past its first-run steps, waiting. */
public final class ApiRun {

    /** Starts the stand-in and points the app at it (rendanix.api.url). */
    public static ApiServer server() throws Exception {
        ApiServer server = new ApiServer().start(0);
        System.setProperty(RetrofitClient.API_URL, server.url());
        return server;
    }

    /** The launcher after a first run: agreement, grants and the dictionary import marked done as the app does. */
    public static MainActivity started() throws Exception {
        AppGlobals.kv.putBoolean("is_agreed", true);
        AppGlobals.kv.putBoolean("is_all_granted", true);
        AppGlobals.kv.putBoolean("is_dict_imported_1", true);
        // A device has an ANDROID_ID, which the start screen reads; Robolectric's settings have none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "7c3e9a0b4d5f6182");
        MainActivity activity = (MainActivity) StartApp.launch(StartApp.launcherIntent());
        StartApp.settle(activity, Duration.ofSeconds(3));
        return activity;
    }

    /** Logs in from the mine page as a user would; returns the stored user's id. */
    public static int logIn(MainActivity app, ApiServer server, String phone) throws Exception {
        view(app, R.id.iv_mine).performClick();
        await(app, () -> screen(app) instanceof MineFragment);
        view(app, R.id.tv_login).performClick();
        await(app, () -> screen(app) instanceof LoginFragment);
        LoginFragment login = screen(app);
        login.etPhone.setText(phone);
        login.tvAuthCode.performClick();
        await(app, () -> server.codeFor(phone) != null);
        login.etAuthCode.setText(server.codeFor(phone));
        login.ivAgree.performClick();
        login.tvLoginRegister.performClick();
        await(app, () -> !AppGlobals.kv.getString("user_info", "").isEmpty() && screen(app) instanceof MineFragment);
        return AppGlobals.getUser().getId();
    }

    /** The screen shown in the navigation host. */
    @SuppressWarnings("unchecked")
    public static <T> T screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (T) shown;
    }

    /** A view of the shown screen (the activity may still hold the screen it left). */
    @SuppressWarnings("unchecked")
    public static <V extends android.view.View> V view(MainActivity activity, int id) {
        return (V) ((Fragment) screen(activity)).requireView().findViewById(id);
    }

    public static void await(MainActivity activity, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        StartApp.settle(activity, Duration.ofMillis(300));
        assertTrue(done.getAsBoolean());
    }

    /** Every card stored on this device. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<Card> localCards() {
        try {
            return (List<Card>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2) (scope, c) -> CardQueries.fetchAllCards((kotlin.coroutines.Continuation) c));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
