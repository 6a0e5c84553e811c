package cycle

import cache.AppGlobals
import cn.rendanix.app.data.entity.Cycle

/** The memory cycle used when a book names none that is saved. */
object DefaultCycles {
    @JvmField
    val defaultCycle: Cycle = defaults.DefaultCycles.defaults[0]
}

/** The saved memory cycle with this id, else the default one. */
fun getCycleInfo(id: Int): Cycle = AppGlobals.cycleOf(id) ?: DefaultCycles.defaultCycle
