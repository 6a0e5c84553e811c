/*
 * Loads due memory cards once and stores them in the owner's memories value.
 */
package app.main

import app.book.awaitCall
import app.card.dao.MemoryStatsQueries

internal suspend fun loadDueMemories(owner: MemoryViewModel) {
    owner.memories.value = awaitCall { MemoryStatsQueries.fetchDueMemoryCards(it) }
}
