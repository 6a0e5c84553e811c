/*
 * Starts the local web service as a VIP user from the Server screen, then exercises its HTTP
 * routes against seeded data and stops it again. Wi-Fi capabilities are faked on the active
 * network first. The started service is not run by Robolectric, so the test takes the start intent
 * and builds the service itself; that makes port 8080 answer the call helper. The finally block
 * destroys the service even if a check fails, and afterwards the running flag must be clear.
 */
package cn.rendanix.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import app.provider.AppProvider;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.service.WebService;
import cn.rendanix.app.ui.MainActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** A VIP user starts the LAN service from the Server screen; its routes list and change the data. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    /**
     * Sends one request to the service on the loopback address and returns the whole body decoded
     * as UTF-8.
     */
    private static String call(String method, String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:8080" + path).openConnection();
        http.setRequestMethod(method);
        if (body != null) {
            // Output has to be enabled before getOutputStream, and a body is written only when one
            // is given, so GET requests carry none.
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws from getInputStream on an error status, so a failing route
        // fails the test instead of returning a body.
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void startServeAndStop() throws Exception {
        Screens.db(() -> {
            AppProvider.getDatabase().getBookDao().insert(new Book("Biology", "", "", ""));
            AppProvider.getDatabase().getCardDao().insert(new Card("cell", "cell", "知识点"));
            return null;
        });
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Gives the active network a Wi-Fi transport, so any check of the current network's
        // capabilities sees Wi-Fi.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        MainActivity activity = Screens.start(true);
        Screens.go(activity, R.id.setting_fragment);
        activity.findViewById(R.id.server).performClick();
        Screens.settle(activity, 500);
        assertEquals(ServerFragment.class.getName(), Screens.screen(activity));
        TextView button = activity.findViewById(R.id.bt_switch_service);
        // The button label flips between the start and stop words; the toast confirms each action.
        assertEquals("开启服务", button.getText().toString());
        button.performClick();
        assertEquals("启动服务", ShadowToast.getTextOfLatestToast());
        assertEquals("关闭服务", button.getText().toString());
        // The address shown is built from WebService.ipAddress and the fixed port 8080 that call
        // also uses.
        assertEquals("http://" + WebService.ipAddress + ":8080", ((TextView) activity.findViewById(R.id.tv_ip_address)).getText().toString());

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WebService.class.getName(), started.getComponent().getClassName());
        // create followed by startCommand runs the service's lifecycle that Robolectric only
        // records; the server is reachable only from here on.
        ServiceController<WebService> service = Robolectric.buildService(WebService.class, started).create().startCommand(0, 1);
        try {
            assertTrue(WebService.running);
            // The service must run in the foreground with notification id 1000.
            assertEquals(1000, shadowOf(service.get()).getLastForegroundNotificationId());

            assertTrue(call("GET", "/", null).contains("<title>卡片记忆</title>"));
            assertTrue(call("GET", "/book/list", null).contains("Biology"));
            String cards = call("GET", "/card/list", null);
            assertTrue(cards, cards.contains("\"cell\""));
            // Takes the id of the first card in the list's data array, then fetches that card by
            // id, so the PUT sends back a complete card object.
            JsonObject card = JsonParser.parseString(cards).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            card = JsonParser.parseString(call("GET", "/card/" + card.get("id").getAsInt(), null)).getAsJsonObject().getAsJsonObject("data");
            card.addProperty("title", "cell wall");
            call("PUT", "/card", card.toString());
            // The change is checked in the database rather than through the service, which proves
            // that the PUT reached storage.
            assertEquals(1, Screens.count("SELECT COUNT(*) FROM cards WHERE title = 'cell wall'"));

            button.performClick();
            assertEquals("停止服务", ShadowToast.getTextOfLatestToast());
            assertEquals("开启服务", button.getText().toString());
            // Stopping from the screen is seen only as a recorded stop intent; the service object
            // is torn down by destroy in the finally block.
            assertEquals(WebService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        } finally {
            service.destroy();
        }
        assertFalse(WebService.running);
    }
}
