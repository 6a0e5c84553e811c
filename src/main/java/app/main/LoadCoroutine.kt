/*
 * Pipes the memory card count stream into the owner's learn stats emitter.
 */
package app.main

import app.card.dao.MemoryStatsQueries
import kotlinx.coroutines.flow.collectLatest

internal suspend fun runLoad(owner: UserViewModel) {
    MemoryStatsQueries.observeMemoryCardCount().collectLatest(owner.learnStatsEmitter)
}
