package bus

import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide event bus: one shared flow per event class. */
object SharedFlowBus {
    @JvmField
    val flows: MutableMap<Class<*>, MutableSharedFlow<*>> = HashMap()
}
