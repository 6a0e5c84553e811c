/*
 * Pairs a background executor with a main-thread one. execute hands work to a SerialExecutor
 * wrapping the given ExecutorService, while mainExecutor posts runnables to mainHandler on the
 * main looper. mainHandler is declared before mainExecutor, which reads it only when executing.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import i2.SerialExecutor;

import java.util.concurrent.ExecutorService;

public final class ExecutorHub {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SerialExecutor executor;
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(this);

    public ExecutorHub(ExecutorService executor) {
        SerialExecutor executorWrapper = new SerialExecutor(executor);
        this.executor = executorWrapper;
    }

    public final void execute(Runnable runnable) {
        SerialExecutor executorWrapper = this.executor;
        executorWrapper.execute(runnable);
    }
}
