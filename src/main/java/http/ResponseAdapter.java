package http;

import java.lang.reflect.Type;

/**
 * Turns a remote call into the value an API method answers.
 */
public interface ResponseAdapter {
    Type responseType();

    Object adapt(RemoteCall call);
}
