package app.main

import app.card.dao.CardQueries

class RemoveItemTask(private val itemId: Int) {
    suspend fun execute() {
        // itemId is passed straight through as the card id.
        CardQueries.resetCard(itemId)
    }
}
