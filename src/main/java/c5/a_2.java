package c5;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;
import java.net.Socket;

/** NanoHTTPD's ClientHandler, with its input stream (h) and socket (i) open to the caller. */
public class a_2 extends NanoHTTPD.ClientHandler {

    public final InputStream h;
    public final Socket i;

    public a_2(NanoHTTPD server, InputStream inputStream, Socket socket) {
        server.super(inputStream, socket);
        h = inputStream;
        i = socket;
    }
}
