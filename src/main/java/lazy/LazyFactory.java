package lazy;

import common.LazyValue;
import kotlin.jvm.functions.Function0;
import util.LazyUtil;
import util.lazy.Lazy;

/** lazy {}: the initializer runs once, on the first read, under a lock. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(Function0<Object> initializer) {
        Lazy lazy = LazyUtil.lazy(initializer);
        return lazy::getValue;
    }
}
