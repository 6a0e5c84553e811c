/*
 * Sets the caller's Card to status 0 in place first, so the awaited upsert stores that status.
 */
package app.main

import app.book.awaitCall
import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card

class ResetCardTask(private val card: Card) {
    suspend fun execute() {
        card.status = 0
        awaitCall { CardQueries.upsertCard(card, it) }
    }
}
