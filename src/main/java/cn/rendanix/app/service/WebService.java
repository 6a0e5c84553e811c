/*
 * Android service that hosts an ApiHandler HTTP server while the app shows a foreground
 * notification. onCreate builds the server, and each start command either stops the service on a
 * "stop" action or starts the server once. After a successful start, the notification carries the
 * address. onDestroy closes the server socket and every connection, then waits for the listener
 * thread. The static running and ipAddress fields are shared with any code that reads them.
 */
package cn.rendanix.app.service;

import app.route.ApiHandler;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import c5.a_2;
import c5.p_2;

import cn.rendanix.app.R;

import j1.c_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;


public final class WebService extends Service {

    public ApiHandler httpServer;
    public String notificationText;
    public static String ipAddress = "";
    /**
     * Set only after a start succeeds and cleared in onDestroy, so other components can check it
     * without binding.
     */
    public static boolean running = false;

    public WebService() {
        notificationText = "网页服务";
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is driven only through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance, before any onStartCommand can use it.
        httpServer = new ApiHandler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = (intent != null) ? intent.getAction() : null;
        // A "stop" action ends the service instead of starting the server.
        if (action != null && "stop".equals(action)) {
            stopSelf();
            return Service.START_STICKY;
        }
        // Repeated start commands leave an already running server alone.
        if (!isRunning()) {
            try {
                httpServer.g();
                // The server is checked again after the start call, because the call can return
                // without the server running; in that case the service stops itself.
                if (isRunning()) {
                    running = true;
                    // The port in the text is fixed at 8080, no matter what ipAddress holds.
                    notificationText = "网页服务地址，http://" + ipAddress + ":8080";
                    showNotification();
                } else {
                    stopSelf();
                }
            } catch (IOException ignored) {
                // A failed start stops the service without posting a notification.
                stopSelf();
            }
        }
        // START_STICKY asks the system to recreate the service if it is killed.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRunning()) {
            p_2 server = httpServer;
            // Stop the server: close its socket and every open connection, then wait for the listener thread.
            try {
                p_2.f(server.c);
                c_2 runner = server.f;
                // The loop walks a copy, so the live connection list can change while handlers are
                // closed.
                for (a_2 handler : new ArrayList<>((List<a_2>) runner.c)) {
                    p_2.f(handler.h);
                    p_2.f(handler.i);
                }
                Thread thread = server.e;
                if (thread != null) {
                    // Blocks the calling thread until the listener thread ends.
                    thread.join();
                }
            } catch (Exception e) {
                p_2.k.log(Level.SEVERE, "Could not stop all connections", e);
            }
        }
        // Cleared even when the server was never running.
        running = false;
    }

    public final void showNotification() {
        NotificationCompat.Builder bob = new NotificationCompat.Builder(this, "CARD_KIT");
        bob.setSmallIcon(2131230980);
        bob.setOngoing(true);
        bob.setContentTitle("卡片记忆");
        CharSequence text = notificationText;
        // Long text is cut to its first 5120 characters; for example, 6000 characters become 5120.
        if (text != null && text.length() > 5120) {
            text = text.subSequence(0, 5120);
        }
        bob.setContentText(text);
        // A value of 1 equals NotificationCompat.PRIORITY_HIGH.
        bob.setPriority(1);
        String channelId = "CARD_KIT";
        String name = getApplicationContext().getString(R.string.channel_name);
        String description = getApplicationContext().getString(R.string.channel_description);
        // The channel id must match the "CARD_KIT" id given to the builder, or the notification
        // has no channel on API 26 and later.
        NotificationChannel mChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.setDescription(description);
        Context context = getApplicationContext();
        NotificationManagerCompat.from(context).createNotificationChannel(mChannel);
        // Notification id 1000 moves the service to the foreground with this notification.
        startForeground(1000, bob.build());
    }

    private boolean isRunning() {
        return httpServer.d();
    }

}
