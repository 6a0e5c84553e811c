package app.ui.binding;

import androidx.work.impl.utils.futures.SettableFuture;

/** A job's future (androidx.work's JobListenableFuture) whose underlying future h BindingCallback settles. */
public final class n_2<R> {
    public final Underlying<R> h = new Underlying<>();

    /** The SettableFuture behind the job; j is setException. */
    public static final class Underlying<R> {
        public final SettableFuture<R> future = SettableFuture.create();

        public boolean isDone() {
            return future.isDone();
        }

        public boolean cancel(boolean interrupt) {
            return future.cancel(interrupt);
        }

        public boolean j(Throwable error) {
            return future.setException(error);
        }
    }
}
