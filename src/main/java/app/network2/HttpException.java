/*
 * Unchecked exception whose message is "HTTP ", response.k, ": " and response.j.
 */
package app.network2;

import a9.j0_2;

public final class HttpException extends RuntimeException {
    public HttpException(j0_2 response) {
        super("HTTP " + response.k + ": " + response.j);
    }
}
