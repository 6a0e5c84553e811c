/*
 * Pipes the due memory count stream into the owner's memory stats emitter.
 */
package app.main

import app.card.dao.MemoryStatsQueries
import kotlinx.coroutines.flow.collectLatest

internal suspend fun runObserve(owner: UserViewModel) {
    MemoryStatsQueries.observeDueMemoryCount().collectLatest(owner.memoryStatsEmitter)
}
