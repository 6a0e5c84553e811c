package app.core;

/** An entry of the solver cache's indexed slots; the cache only allocates arrays of it. */
public final class PoolEntry {
}
