/*
 * Hands each line from the HTTP logging interceptor to logMessage, which writes it to the Android
 * info log.
 */
package cn.rendanix.app.data.net;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LogAdapter implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String message) {
        RetrofitClient$Companion$serviceApi$2.logMessage(message);
    }
}
