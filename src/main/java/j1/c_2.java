package j1;

import fi.iki.elonen.NanoHTTPD;

import java.util.List;

/** NanoHTTPD's DefaultAsyncRunner; c is its live list of running client handlers. */
public class c_2 extends NanoHTTPD.DefaultAsyncRunner {

    @SuppressWarnings("rawtypes")
    public final List c = getRunning();
}
