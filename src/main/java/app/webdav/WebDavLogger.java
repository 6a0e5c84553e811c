package app.webdav;

/** Takes the log lines of the WebDAV client. */
public interface WebDavLogger {
    void log(String message);
}
