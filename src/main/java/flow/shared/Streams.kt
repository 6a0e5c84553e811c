package flow.shared

import channels.OverflowPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

typealias Stream<T> = Flow<T>
typealias StateStream<T> = StateFlow<T>

/** A shared flow keeping [replay] values in a buffer of [bufferCapacity] (replay included). */
class SharedStream(replay: Int, bufferCapacity: Int, onBufferOverflow: OverflowPolicy) :
    MutableSharedFlow<Any?> by MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow)
