package app.support;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the FastKV stand-in (README "Stand-ins"). Opens the KeyValueStore stored as name.kv under path. Stores are shared per file, so every
 * builder of the same path and name gets the same instance.
 */
public final class KvStoreBuilder {
    public static final Object Companion = new Object();
    private static final Map<String, KeyValueStore> OPEN = new HashMap<>();

    private final String path;
    private final String name;

    public KvStoreBuilder(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public KeyValueStore build() {
        File file = new File(path, name + ".kv");
        synchronized (OPEN) {
            KeyValueStore store = OPEN.get(file.getAbsolutePath());
            if (store == null) {
                store = new KeyValueStore(file);
                OPEN.put(file.getAbsolutePath(), store);
            }
            return store;
        }
    }
}
