/*
 * Reads the default flow concurrency once, at class load, from a system property, with 16 as the
 * fallback and 1 to Integer.MAX_VALUE as the allowed range.
 */
package flow.shared;

import app.coroutines.core.BitmapBlurUtils;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = BitmapBlurUtils.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
