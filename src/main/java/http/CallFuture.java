package http;

import java.util.concurrent.CompletableFuture;

/**
 * The future of a remote call; cancelling it cancels the call.
 */
public final class CallFuture extends CompletableFuture<Object> {
    public final RemoteCall call;

    public CallFuture(RemoteCall call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
