package app.book.ui

import app.card.dao.RelationWriter
import cn.rendanix.app.data.entity.Memory

suspend fun saveMemories(memories: List<Memory>) {
    // The whole list goes through in one call, not item by item.
    RelationWriter.upsertMemories(memories)
}
