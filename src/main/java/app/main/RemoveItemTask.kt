/*
 * Resets the card with itemId through CardQueries.resetCard and awaits completion.
 */
package app.main

import app.book.awaitCall
import app.card.dao.CardQueries

class RemoveItemTask(private val itemId: Int) {
    suspend fun execute() {
        awaitCall { CardQueries.resetCard(itemId, it) }
    }
}
