package tracker;

import android.content.Context;

import app.executor.ExecutorHub;

/**
 * The network state tracker: keeps the application context and the executor it reports on.
 */
public final class ContextStateTracker {
    public final Context appContext;
    public final ExecutorHub executor;

    public ContextStateTracker(Context appContext, ExecutorHub executor) {
        this.appContext = appContext;
        this.executor = executor;
    }
}
