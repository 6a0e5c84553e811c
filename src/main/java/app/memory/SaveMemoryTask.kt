package app.memory

import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Memory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores an answered memory (its counters and the next review the memory cycle gave it). The
 * cards flow of the study screen then emits and brings up the next due card.
 */
class SaveMemoryTask(
    private val memory: Memory,
    private val viewModel: MemoryMainViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        daoCall { MemoryStatsQueries.insertMemories(arrayOf(memory), it) }
    }
}
