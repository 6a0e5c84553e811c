/*
 * Pipes the upcoming memory count stream into the owner's memory count emitter, dropping stale
 * values.
 */
package app.main

import app.card.dao.MemoryStatsQueries
import kotlinx.coroutines.flow.collectLatest

internal suspend fun runCountRefresh(owner: CardStatsViewModel) {
    MemoryStatsQueries.observeUpcomingMemoryCount().collectLatest(owner.memoryCountEmitter)
}
