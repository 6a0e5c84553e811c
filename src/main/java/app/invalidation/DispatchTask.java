/*
 * One Runnable class whose kind picks what run does with the three stored objects. Kind 1 reports
 * a key change from a KeyValueStore to a SharedPreferences listener, and kind 2 runs a runnable
 * and then releases a tag on a WorkTracker. Kind 3 delivers a Retrofit response or a cancellation
 * to a Callback, and any kind above 3 delivers a Throwable to a Callback. Callers must pair each
 * kind with the matching object types, since run casts them and a mismatch throws
 * ClassCastException.
 */
package app.invalidation;

import android.content.SharedPreferences;

import com.google.android.material.datepicker.d_2;

import app.work.WorkTracker;

import java.io.IOException;
import java.util.List;

import app.support.KeyValueStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DispatchTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the other constructor, but takes extra before payload and types
     * payload as String; callers must match the argument order to the kind.
     */
    public DispatchTask(Object target, Object extra, String payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }


    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                SqlStatementBase statement = (SqlStatementBase) target;
                String sql = (String) payload;
                List inputArguments = (List) extra;
                d_2.o(statement, "this$0");
                d_2.o(sql, "$sql");
                d_2.o(inputArguments, "$inputArguments");
                throw null;
            case 1:
                // The store itself is passed as the SharedPreferences argument, so the listener
                // sees the change as coming from this KeyValueStore under the given key.
                KeyValueStore store = (KeyValueStore) target;
                SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) extra;
                String key = (String) payload;
                int[]  values = KeyValueStore.DEFAULT_VALUES;
                store.getClass();
                listener.onSharedPreferenceChanged(store, key);
                return;
            case 2:
                WorkTracker tracker = (WorkTracker) target;
                Runnable runnable = (Runnable) extra;
                String tag = (String) payload;
                tracker.getClass();
                try {
                    // release sits in finally, so the tag is freed even when the runnable throws;
                    // that exception still propagates after release.
                    runnable.run();
                } finally {
                    tracker.release(tag);
                }
                return;
            case 3:
                // The cancel check is made when the task runs, not when it was built, so a call
                // cancelled while this task waited still ends in onFailure.
                Call call = (Call) target;
                Callback callback = (Callback) payload;
                Response response = (Response) extra;
                // When call.isCanceled() is true, onFailure receives IOException("Canceled") and
                // onResponse never gets the response.
                if (call.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            default:
                Callback callback2 = (Callback) payload;
                Throwable throwable = (Throwable) extra;
                // Any kind above 3 treats extra as a Throwable and passes it to onFailure.
                callback2.onFailure((Call) target, throwable);
        }
    }
}
