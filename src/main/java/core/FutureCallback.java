/*
 * Bridges a callback-style call to a CallFuture: a response completes the future normally, and a
 * failure completes it exceptionally. owner and kind are stored but not read here.
 */
package core;

import http.CallFuture;

/**
 * Completes a call's future with its answer or its failure.
 */
public final class FutureCallback {
    public final Object owner;
    public final int kind;
    public final CallFuture future;

    public FutureCallback(Object owner, int kind, CallFuture future) {
        this.owner = owner;
        this.kind = kind;
        this.future = future;
    }

    public final void onResponse(Object response) {
        future.complete(response);
    }

    public final void onFailure(Throwable t) {
        future.completeExceptionally(t);
    }
}
