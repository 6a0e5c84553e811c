package cn.rendanix.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import cache.AppGlobals;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.data.net.RetrofitClient;
import cn.rendanix.app.ui.MainActivity;
import com.google.gson.Gson;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.ApiServer;

/** Log-in by phone code against the API stand-in, through LoginFragment and its click listeners. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logsInWithAPhoneCodeAndStoresTheUser() throws Exception {
        ApiServer server = new ApiServer().start(0);
        String given = System.getProperty(RetrofitClient.API_URL);
        System.setProperty(RetrofitClient.API_URL, server.url());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            host.getNavController().navigate(2131296864);
            shadowOf(Looper.getMainLooper()).idle();
            LoginFragment login = (LoginFragment) (Fragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

            login.etPhone.setText("13800000000");
            login.tvAuthCode.performClick();
            await(() -> server.codeFor("13800000000") != null);
            login.etAuthCode.setText(server.codeFor("13800000000"));
            login.ivAgree.performClick();
            login.tvLoginRegister.performClick();
            await(() -> !AppGlobals.kv.getString("user_info", "").isEmpty());

            User stored = new Gson().fromJson(AppGlobals.kv.getString("user_info", ""), User.class);
            assertEquals("13800000000", stored.getPhone());
            assertEquals(server.user(stored.getId()).phone, stored.getPhone());
        } finally {
            server.stop();
            if (given == null) System.clearProperty(RetrofitClient.API_URL); else System.setProperty(RetrofitClient.API_URL, given);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
