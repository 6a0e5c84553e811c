package app.state;

import com.google.android.material.datepicker.d_2;

import java.util.LinkedHashMap;

import app.support.KeyValueStore;

/**
 * Checks whether a non-empty string is stored under a key. store must be assigned before any call.
 */
public abstract class Settings2 {
    public static KeyValueStore store;

    static {
        new LinkedHashMap<>();
    }

    public static boolean hasStoredValue(String key) {
        KeyValueStore kv = store;
        if (kv == null) {
            d_2.f0("kv");
            throw null;
        }
        // The method returns false only when d_2.d matches the stored string against the empty
        // string.
        if (!d_2.d(kv.getString(key), "")) {
            return true;
        }
        return false;
    }
}
