package tracker;

import android.content.Context;

import app.executor.ExecutorHub;

/**
 * A constraint state tracker (0: battery charging, 1: battery not low, 2: storage not low) that
 * keeps the application context and the executor it reports on.
 */
public final class StateTracker {
    public final Context appContext;
    public final ExecutorHub executor;
    public final int kind;

    public StateTracker(Context appContext, ExecutorHub executor, int kind) {
        this.appContext = appContext;
        this.executor = executor;
        this.kind = kind;
    }
}
