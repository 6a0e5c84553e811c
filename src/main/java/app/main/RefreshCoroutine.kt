/*
 * Pipes the due memory count stream into the owner's plan count emitter.
 */
package app.main

import app.card.dao.MemoryStatsQueries
import kotlinx.coroutines.flow.collectLatest

internal suspend fun runRefresh(owner: CardStatsViewModel) {
    MemoryStatsQueries.observeDueMemoryCount().collectLatest(owner.planCountEmitter)
}
