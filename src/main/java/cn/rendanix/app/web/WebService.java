/*
 * Android service that builds a server object on creation and stops it when unbound or destroyed.
 * onCreate fills a c.b builder, including a callback that passes true from a() and false from b()
 * to onServerChangeListener and logs exceptions from c(). onBind returns a WebBinder, through
 * which a client reaches this service instance and hence server and the listener field.
 */
package cn.rendanix.app.web;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import o0.d.a.f;
import o0.d.a.k.c;

import kotlin.jvm.internal.Intrinsics;

public final class WebService extends Service {

    public f server;

    public ServerStateListener onServerChangeListener;

    public final String TAG = "WebService";

    public interface ServerStateListener {
        void onServerStateChanged(boolean isStarted);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Configure Server.
        c.b builder = new c.b(this, "default", null);
        builder.a = 8888;
        // 10 seconds becomes 10000 ms. The min with Integer.MAX_VALUE only matters for durations
        // too large for an int, so b gets 10000.
        int timeout = (int) Math.min(TimeUnit.SECONDS.toMillis(10L), Integer.MAX_VALUE);
        builder.b = timeout;
        builder.c = new f.a() {

            @Override
            public void a() {
                // onServerChangeListener must be set, for example through WebBinder, before the
                // server calls back, or this line throws NullPointerException.
                onServerChangeListener.onServerStateChanged(true);
                Log.d(TAG, "onStarted: ");
            }

            @Override
            public void b() {
                onServerChangeListener.onServerStateChanged(false);
                Log.d(TAG, "onStarted: ");
            }

            @Override
            public void c(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Log.e(TAG, "onException: ", e);
            }
        };

        // Create the Server.
        this.server = new c(builder, null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new WebBinder();
    }

    public final class WebBinder extends Binder {
        public final WebService service = WebService.this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY; // 服务被回收后自动重启
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (((o0.d.a.k.b) server).e) {
            ((o0.d.a.k.b) server).a();
        } else {
            Log.e("AndServer", "The server has shutdown.");
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // a() runs only when the server's e flag is set, and otherwise only an error is logged,
        // the same check that onDestroy makes.
        if (((o0.d.a.k.b) server).e) {
            ((o0.d.a.k.b) server).a();
        } else {
            Log.e("AndServer", "The server has shutdown.");
        }
        return super.onUnbind(intent);
    }
}
