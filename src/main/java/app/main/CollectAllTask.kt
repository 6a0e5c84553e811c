package app.main

import app.card.dao.CardQueries

class CollectAllTask {
    suspend fun execute() {
        // collect suspends until the flow completes or the coroutine is cancelled.
        CardQueries.observeMemoryCards().collect {


        }
    }
}
