/*
 * Holds one BoundedCache, built with the argument 20, shared through INSTANCE.
 */
package app.graphics;

import cache.BoundedCache;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public final BoundedCache cache;

    public CacheHolder() {
        this.cache = new BoundedCache(20);
    }
}
