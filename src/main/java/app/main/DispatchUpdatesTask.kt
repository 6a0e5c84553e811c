package app.main

import app.card.dao.CardQueries

class DispatchUpdatesTask(private val owner: CardListViewModel) {
    suspend fun execute() {
        // Every emitted list goes to owner; this suspends until cancelled or the flow ends.
        CardQueries.observeMemoryCards().collect {
            owner.postList(it)
        }
    }
}
