/*
 * Awaits a call that hands the whole memory list to insertMemoryList; SaveMemoriesCoroutine wraps
 * that call as a SuspendTask.
 */
package app.book.ui

import app.book.SuspendTask
import app.book.awaitCall
import kotlin.coroutines.Continuation

import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Memory

suspend fun saveMemories(memories: List<Memory>) {
    awaitCall { app.card.dao.MemoryStatsQueries.insertMemoryList(memories, it) }
}

class SaveMemoriesCoroutine(private val memories: List<Memory>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = saveMemories(memories)
}
