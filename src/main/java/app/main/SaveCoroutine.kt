/*
 * Passes each upcoming memory count to a CountUpdateLambda built for the owner.
 */
package app.main

import app.card.dao.MemoryStatsQueries
import kotlinx.coroutines.flow.collectLatest

internal suspend fun runSave(owner: UserViewModel) {
    MemoryStatsQueries.observeUpcomingMemoryCount().collectLatest(CountUpdateLambda(owner))
}
