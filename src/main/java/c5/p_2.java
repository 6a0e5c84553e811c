package c5;

import fi.iki.elonen.NanoHTTPD;

import j1.c_2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.logging.Logger;

/**
 * NanoHTTPD under its shrunk name: g() starts, d() is isAlive(); c, e and f are the server socket,
 * the listener thread and the async runner, so a caller can close them itself.
 */
public abstract class p_2 extends NanoHTTPD {

    public static final Logger k = Logger.getLogger(NanoHTTPD.class.getName());

    public volatile ServerSocket c;
    public volatile Thread e;
    public final c_2 f = new c_2();

    public p_2(int port) {
        super(port);
        setAsyncRunner(f);
        setServerSocketFactory(() -> c = new ServerSocket());
    }

    /** start() */
    public void g() throws IOException {
        start();
    }

    /** isAlive() */
    public boolean d() {
        return isAlive();
    }

    /** Closes a stream, socket or server socket, ignoring failures. */
    public static void f(Object closeable) {
        try {
            if (closeable instanceof Closeable) {
                ((Closeable) closeable).close();
            }
        } catch (IOException e) {
            k.log(java.util.logging.Level.SEVERE, "Could not close", e);
        }
    }

    @Override
    protected ClientHandler createClientHandler(Socket socket, InputStream inputStream) {
        return new a_2(this, inputStream, socket);
    }

    @Override
    protected ServerRunnable createServerRunnable(int timeout) {
        return new ServerRunnable(timeout) {
            @Override
            public void run() {
                e = Thread.currentThread();
                super.run();
            }
        };
    }
}
