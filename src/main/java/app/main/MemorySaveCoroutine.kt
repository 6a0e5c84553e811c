/*
 * Inserts the given memories through the memory stats queries, waiting on the call via awaitCall.
 */
package app.main

import app.book.awaitCall
import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Memory

internal suspend fun saveMemoryCards(memories: Array<Memory>) {
    awaitCall { MemoryStatsQueries.insertMemories(memories, it) }
}
