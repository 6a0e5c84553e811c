/*
 * Logs in against a stub API server while a fragment lifecycle callback records the text of any
 * debug overlay. It then points the cloud backup setting at a local HttpServer whose handler
 * blocks on a latch. While the upload is held, the loading dialog must be showing. Releasing the
 * latch lets the response go out, after which the dialog must be gone and the received body must
 * be a zip whose first entry is the database.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cache.AppGlobals;
import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.ApiServer;

/** The log-in's debug overlay shows the token; the loading overlay stands over a cloud backup until the upload ends. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    @Test
    public void debugAfterLogInAndLoadingOverACloudBackup() throws Exception {
        ApiServer server = ApiRun.server();
        MainActivity app = ApiRun.started();
        // The debug overlay opens over the log-in screen and goes with it, so the test records it as it appears.
        List<String> debug = new ArrayList<>();
        // The true argument makes the callback recursive, so overlays added as children of any
        // fragment under this manager are recorded too.
        Screens.shown(app).getParentFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle saved) {
                if (f instanceof DebugTextFragment) debug.add(((DebugTextFragment) f).debugText.getText().toString());
            }
        }, true);
        ApiRun.logIn(app, server, "13600000000");
        // Exactly one overlay appeared, and its text equals the jwt stored by the log-in.
        assertEquals(List.of(AppGlobals.kv.getString("jwt", "")), debug);
        server.stop();

        // A backup address that answers once the test lets it.
        CountDownLatch release = new CountDownLatch(1);
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // Port 0 lets the system pick a free port; the real one is read back from getAddress when
        // the setting is written.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            // The whole body is read before blocking, so got.size() > 0 signals that the upload
            // reached the server.
            ex.getRequestBody().transferTo(got);
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A length of -1 sends the 201 status with no response body.
            ex.sendResponseHeaders(201, -1);
            ex.close();
        });
        http.start();
        AppGlobals.kv.putString("backup_cloud", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        Screens.go(app, R.id.setting_fragment);
        app.findViewById(R.id.backup_sync).performClick();
        // The settle puts the backup screen in place before its child fragment manager is taken.
        Screens.settle(app, 500);
        FragmentManager fm = Screens.shown(app).getChildFragmentManager();
        app.findViewById(R.id.backup_cloud).performClick();
        // Both conditions together show the dialog is up while the upload is still waiting for its
        // response.
        Screens.until(() -> got.size() > 0 && fm.findFragmentByTag("Loading^") != null);
        Screens.settle(app, 300);
        LoadingFragment loading = (LoadingFragment) fm.findFragmentByTag("Loading^");
        assertTrue(loading.getDialog().isShowing());
        assertEquals("备份中……", loading.messageText.getText().toString());
        // Opening the latch lets the handler answer, which ends the backup and must remove the
        // loading fragment.
        release.countDown();
        Screens.until(() -> fm.findFragmentByTag("Loading^") == null);
        assertNull(fm.findFragmentByTag("Loading^"));
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(got.toByteArray()))) {
            // The uploaded zip's first entry must be named database.
            assertEquals("database", zip.getNextEntry().getName());
        }
        http.stop(0);
    }
}
