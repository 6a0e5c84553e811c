package app.book

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A block that the Java screens hand to launch(scope, null, 0, block, 3): the launched coroutine
 * runs [run]. The continuation the screens pass when they build a block is always null.
 */
abstract class SuspendTask : (CoroutineScope, Continuation<Unit>) -> Any? {

    protected abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Runs one of the program's compiled suspend blocks (a (value, continuation) function such as the
 * emitters that post a count on a view model) with [value], as a collector's action does.
 */
@Suppress("UNCHECKED_CAST")
suspend fun callBlock(block: Any, value: Any?) {
    suspendCoroutineUninterceptedOrReturn<Unit> { c -> (block as (Any?, Any?) -> Any?).invoke(value, c) }
}

/**
 * Calls one of the data layer's Java methods written in the suspend convention (the continuation
 * last, COROUTINE_SUSPENDED or the result returned).
 */
suspend inline fun awaitCall(crossinline call: (Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { call(it) }
