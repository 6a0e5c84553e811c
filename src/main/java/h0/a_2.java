/*
 * Carries a retrieved typeface to a callback as a Runnable, so the delivery can run later on
 * whichever thread executes it. run passes the typeface to onTypefaceRetrieved whatever kind is,
 * and owner and kind are stored but not read here.
 */
package h0;

import android.graphics.Typeface;

import app.data.dao.ResultCallback;

/**
 * Hands a retrieved typeface to the callback (kind 0).
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final ResultCallback callback;
    public final Typeface typeface;

    public a_2(Object owner, ResultCallback callback, Typeface typeface, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
