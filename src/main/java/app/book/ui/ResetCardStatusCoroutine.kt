/*
 * Sets a card's status to 0 and saves it with upsertCards through awaitCall.
 */
package app.book.ui

import app.book.awaitCall
import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card

suspend fun resetCardStatusCoroutine(card: Card) {
    card.status = 0
    awaitCall { CardQueries.upsertCards(arrayOf(card), it) }
}
