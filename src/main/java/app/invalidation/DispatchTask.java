package app.invalidation;

import android.content.SharedPreferences;

import b0.c_2;

import com.google.android.material.datepicker.d_2;

import app.work.WorkTracker;

import java.io.IOException;
import java.util.List;

import app.support.KeyValueStore;
import t9.g_2;
import t9.l_2;
import t9.q0_2;

/**
 * kind decides how target, payload and extra are cast; a kind that does not match its objects
 * fails with ClassCastException.
 */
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
     * Fills the same fields as the other constructor, but takes extra before payload.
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
                    runnable.run();
                } finally {
                    // Released in finally, so the tag is freed even when the runnable throws.
                    tracker.release(tag);
                }
                return;
            case 3:
                c_2 wrapper = (c_2)target;
                g_2 callback = (g_2) payload;
                q0_2 response = (q0_2) extra;
                l_2 call = (l_2) wrapper.c;
                // When call.i.z() is true, a receives IOException("Canceled") and b never gets the
                // response.
                if (call.i.z()) {
                    callback.a(call, new IOException("Canceled"));
                } else {
                    callback.b(call, response);
                }
                return;
            default:
                c_2 wrapper2 = (c_2)target;
                g_2 callback2 = (g_2) payload;
                Throwable throwable = (Throwable) extra;
                // Any kind above 3 treats extra as a Throwable and passes it to a.
                callback2.a((l_2) wrapper2.c, throwable);
        }
    }
}
