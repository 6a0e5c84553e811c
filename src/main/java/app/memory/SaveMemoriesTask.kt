/*
 * Inserts the memories picked for today through one DAO call, and suspends until that call
 * finishes.
 */
package app.memory

import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Memory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the memories picked for today's session as one list.
 */
class SaveMemoriesTask(private val memories: List<Memory>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The DAO helper gets the continuation itself, as daoCall would pass it. Its result is
        // discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { MemoryStatsQueries.insertMemoryList(memories, it) }
    }
}
