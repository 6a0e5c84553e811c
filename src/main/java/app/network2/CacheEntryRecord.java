/*
 * Pairs a stored z_2 snapshot with the CacheEntry metadata that describes it.
 */
package app.network2;

import app.data.dao.z_2;

public final class CacheEntryRecord {
    public final CacheEntry metadata;
    public final z_2 snapshot;

    public CacheEntryRecord(z_2 snapshot, CacheEntry cacheEntry) {
        this.snapshot = snapshot;
        this.metadata = cacheEntry;
    }
}
