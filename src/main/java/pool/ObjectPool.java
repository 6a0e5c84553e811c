package pool;

import androidx.core.util.Pools;

/**
 * The library's simple pool, shrunk into a class merged with others; the int picks the merged
 * class (1: the node pool of the dependency graph).
 */
public final class ObjectPool extends Pools.SimplePool<Object> {
    public final int kind;

    public ObjectPool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
