package app.net;

import okhttp3.logging.HttpLoggingInterceptor;

/** The logger that an HttpLoggingInterceptor writes each request and response line to. */
public interface HttpLogger extends HttpLoggingInterceptor.Logger {
}
