/*
 * Pipes the memory card count stream into the owner's home count collector.
 */
package app.main

import app.card.dao.MemoryStatsQueries
import kotlinx.coroutines.flow.collectLatest

internal suspend fun runPrefetch(owner: CardStatsViewModel) {
    MemoryStatsQueries.observeMemoryCardCount().collectLatest(owner.homeCountCollector)
}
