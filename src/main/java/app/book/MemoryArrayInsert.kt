package app.book

import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Memory

/**
 * The spread operator passes a copy of the array as the varargs.
 */
internal suspend fun memoryArrayInsert(memories: Array<Memory>): Unit = MemoryStatsQueries.insertMemories(*memories)
