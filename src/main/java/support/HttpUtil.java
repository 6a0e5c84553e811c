/*
 * Wraps an OkHttp header set that has no names or values in the project's Headers type.
 */
package support;

import http.Headers;

public final class HttpUtil {
    private HttpUtil() {
    }

    /** Headers with no entries. */
    public static Headers headers() {
        return new Headers(okhttp3.Headers.of());
    }
}
