package launcher;

import androidx.activity.result.b_2;

import app.ui.callback.ResultCallback;

/**
 * Hands a launcher's result to the screen's ResultCallback branch of the same kind.
 */
public final class LauncherCallback<O> implements b_2<O> {
    public final ResultCallback callback;

    public LauncherCallback(int kind, Object target) {
        this.callback = new ResultCallback(kind, target);
    }

    @Override
    public void a(O result) {
        callback.a(result);
    }
}
