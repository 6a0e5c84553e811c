package b;

import app.data.dao.ResultCallback;

/**
 * Tells the callback a font request failed with its code (kind 4).
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final ResultCallback callback;
    public final int code;

    public d_2(Object owner, ResultCallback callback, int code, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void run() {
        callback.onTypefaceRequestFailed(code);
    }
}
