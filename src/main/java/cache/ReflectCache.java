/*
 * One static ConcurrentHashMap, keyed and valued by any Object, shared across threads.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ReflectCache {

    public static final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();

    static {
        new ConcurrentHashMap<>();
    }

}
