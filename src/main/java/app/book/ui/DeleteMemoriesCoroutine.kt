/*
 * Awaits a call that hands a single memory to insertMemories; UpdateMemoryCoroutine wraps that
 * call as a SuspendTask.
 */
package app.book.ui

import app.book.awaitCall
import app.book.SuspendTask
import kotlin.coroutines.Continuation

import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Memory

suspend fun deleteMemories(memory: Memory) {
    awaitCall { MemoryStatsQueries.insertMemories(arrayOf(memory), it) }
}

class UpdateMemoryCoroutine(private val memory: Memory, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = deleteMemories(memory)
}
