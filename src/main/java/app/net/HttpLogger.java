package app.net;

import okhttp3.logging.HttpLoggingInterceptor;

/** Where an HttpLoggingInterceptor writes its lines. */
public interface HttpLogger extends HttpLoggingInterceptor.Logger {
}
