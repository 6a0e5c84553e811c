package memory

import app.card.dao.MemoryStatsQueries
import app.memory.MemoryStartViewModel
import app.memory.daoCall
import cn.rendanix.app.data.entity.Memory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the new memory cards (never studied, next_time 0) into memoriesData, where the start
 * screen picks today's extra cards from them.
 */
class RefreshMemoriesCoroutine(private val viewModel: MemoryStartViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val memories = daoCall { MemoryStatsQueries.fetchDueMemoryCards(it) } as List<Memory>
        viewModel.memoriesData.value = ArrayList(memories)
    }
}
