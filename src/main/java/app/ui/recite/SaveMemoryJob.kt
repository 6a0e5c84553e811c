/*
 * Inserts a single memory record by wrapping it in a one-element array.
 */
package app.ui.recite

import app.memory.daoCall
import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Memory

suspend fun saveMemoryJob(memory: Memory) {
    daoCall { MemoryStatsQueries.insertMemories(arrayOf(memory), it) }
}
