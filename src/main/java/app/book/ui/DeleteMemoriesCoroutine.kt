package app.book.ui

import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Memory

suspend fun deleteMemories(memory: Memory) {
    // The given memory is passed to upsertMemory as is.
    MemoryStatsQueries.upsertMemory(memory)
}
