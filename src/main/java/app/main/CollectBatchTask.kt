package app.main

import app.card.dao.CardQueries

class CollectBatchTask {
    suspend fun execute() {
        // collect suspends until the flow completes or the coroutine is cancelled.
        CardQueries.observeCardsByStatus(1).collect {

        }
    }
}
