package http;

/**
 * A request to the remote API, answered later to the callback.
 */
public interface RemoteCall {
    void enqueue(core.FutureCallback callback);

    void cancel();
}
