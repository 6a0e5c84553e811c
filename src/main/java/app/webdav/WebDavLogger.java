package app.webdav;

import okhttp3.logging.HttpLoggingInterceptor;

/** The logger of the WebDAV client's HTTP traffic. */
public interface WebDavLogger extends HttpLoggingInterceptor.Logger {
}
