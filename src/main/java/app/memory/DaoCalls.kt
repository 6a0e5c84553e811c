package app.memory

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls one of the DAO helpers written in the suspend convention (last argument the continuation,
 * COROUTINE_SUSPENDED or the result returned) from a suspend function.
 */
internal suspend inline fun daoCall(crossinline call: (Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { call(it) }
