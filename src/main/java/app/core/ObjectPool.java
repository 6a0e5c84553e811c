package app.core;

import androidx.core.util.Pools;

/** A fixed-size object pool (androidx.core's Pools.SimplePool); kind tells the pools apart. */
public final class ObjectPool extends Pools.SimplePool {
    public final int kind;

    public ObjectPool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
