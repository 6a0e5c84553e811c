package util;

import util.lazy.SynchronizedLazy;

/** lazy {} for Java callers. */
public final class LazyUtil {
    private LazyUtil() {
    }

    /** A value built by the initializer on first read, under a lock. */
    public static SynchronizedLazy lazy(kotlin.jvm.functions.Function0<Object> initializer) {
        return new SynchronizedLazy(initializer::invoke);
    }
}
