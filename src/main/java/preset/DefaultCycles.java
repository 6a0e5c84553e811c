package preset;

import cn.rendanix.app.data.entity.Cycle;

/** The memory cycles shown when none are saved (defaults.DefaultCycles). */
public final class DefaultCycles {
    public static final Cycle[] DEFAULT_CYCLES = defaults.DefaultCycles.defaults;

    private DefaultCycles() {
    }
}
