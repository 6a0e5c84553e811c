package cycles

import cn.rendanix.app.data.entity.Cycle
import defaults.DefaultCycles as Defaults

/** The memory cycles offered when none are saved (see defaults.DefaultCycles). */
object DefaultCycles {
    @JvmField
    val defaults: Array<Cycle> = Defaults.defaults
}
