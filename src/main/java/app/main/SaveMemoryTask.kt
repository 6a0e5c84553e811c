/*
 * Wraps the single memory in a one-element array for insertMemories and awaits completion.
 */
package app.main

import app.book.awaitCall
import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Memory

class SaveMemoryTask(private val memory: Memory) {
    suspend fun execute() {
        awaitCall { MemoryStatsQueries.insertMemories(arrayOf(memory), it) }
    }
}
