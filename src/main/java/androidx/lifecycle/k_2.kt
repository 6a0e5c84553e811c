package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/** Live data fed by a coroutine block while observed (lifecycle's CoroutineLiveData, through liveData {}). */
class k_2<T>(context: CoroutineContext, timeoutInMs: Long, block: o_2<T>) : MediatorLiveData<T>() {
    init {
        addSource(liveData(context, timeoutInMs) { block.invoke(this) }) { value = it }
    }

    /** setValue */
    fun h(value: T) = setValue(value)

    /** postValue */
    fun i(value: T) = postValue(value)
}

/** The block of Flow.asLiveData: emits every value of [flow]. */
class o_2<T>(private val flow: Flow<T>, @Suppress("UNUSED_PARAMETER") unused: Any?) {
    suspend fun invoke(scope: LiveDataScope<T>) = flow.collect { scope.emit(it) }
}
