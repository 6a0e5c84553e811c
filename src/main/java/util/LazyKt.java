/*
 * Forwards lazy to LazyUtil.lazy, so both entry points give the same kind of SynchronizedLazy.
 */
package util;

import kotlin.jvm.functions.Function0;
import util.lazy.SynchronizedLazy;

/** kotlin.LazyKt for Java callers: lazy {}. */
public final class LazyKt {
    private LazyKt() {
    }

    public static SynchronizedLazy lazy(Function0<Object> initializer) {
        return LazyUtil.lazy(initializer);
    }
}
