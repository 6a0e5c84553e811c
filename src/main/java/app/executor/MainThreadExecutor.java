/*
 * Posts each runnable to a Handler on the main looper. kind picks the Handler: 0 uses the
 * mainHandler of the ExecutorHub passed in, read again at every call, and 1 uses a Handler this
 * object creates for itself. Any kind other than 0 takes the Handler path.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object source;

    public MainThreadExecutor(ExecutorHub hub) {
        this.kind = 0;
        this.source = hub;
    }

    public MainThreadExecutor() {
        this.kind = 1;
        this.source = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(final Runnable runnable) {
        int kind = this.kind;
        Object source = this.source;
        switch(kind) {
            case 0:
                ExecutorHub executor = (ExecutorHub) source;
                executor.mainHandler.post(runnable);
                return;
            default:
                ((Handler)source).post(runnable);
        }
    }
}
