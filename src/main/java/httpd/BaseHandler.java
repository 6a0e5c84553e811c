/*
 * Passes port 8080 to p_2 and builds text responses sent with a fixed length.
 */
package httpd;

import c5.p_2;

import fi.iki.elonen.NanoHTTPD;

/** The web service's HTTP server on port 8080. */
public class BaseHandler extends p_2 {

    public static final int PORT = 8080;

    public BaseHandler() {
        super(PORT);
    }

    /**
     * The text becomes the whole body.
     */
    public NanoHTTPD.Response newResponse(NanoHTTPD.Response.IStatus status, String mimeType, String text) {
        return newFixedLengthResponse(status, mimeType, text);
    }
}
