/*
 * Inserts an array of memories through the stats queries via awaitCall, which supplies the second
 * argument; the task's run delegates here.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Memory

internal suspend fun memoryArrayInsert(memories: Array<Memory>) { awaitCall { MemoryStatsQueries.insertMemories(memories, it) } }

class MemoryArrayInsert(private val memories: Array<Memory>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = memoryArrayInsert(memories)
}
