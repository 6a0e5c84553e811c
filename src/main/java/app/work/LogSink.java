/*
 * Sends a message to the Android log under a tag chosen by the kind given at construction. The
 * same object serves as a producer, a value provider, an HTTP logger and a WebDAV logger. As a
 * producer it yields nothing.
 */
package app.work;

import android.util.Log;

import app.function.Producer;
import app.net.HttpLogger;
import app.provider.ValueProvider;
import app.text2.WebDavClient;
import app.webdav.WebDavLogger;

import com.google.android.material.datepicker.d_2;

public final class LogSink implements Producer, ValueProvider, HttpLogger, WebDavLogger {
    public final int kind;

    public LogSink(int kind) {
        this.kind = kind;
    }

    @Override
    public final void log(String msg) {
        // Kinds 3 and 4 log under "upload". Every other value, including 0 and negative ones, logs
        // under "WebDav".
        switch (kind) {
            case 3: {
                d_2.o(msg, "message");
                Log.i("upload", msg);
                break;
            }
            case 4: {
                d_2.o(msg, "message");
                Log.i("upload", msg);
                break;
            }
            default: {
                WebDavClient webDavManager = WebDavClient.INSTANCE;
                d_2.o(msg, "message");
                Log.i("WebDav", msg);
                break;
            }
        }
    }

    @Override
    public final Object apply() {
        // Always returns null, whatever the kind.
        return null;
    }
}
