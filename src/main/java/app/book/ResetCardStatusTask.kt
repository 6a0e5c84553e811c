/*
 * Sets status to 0 on each given card, which changes the caller's objects, then writes all of them
 * back in one awaited upsertCards call.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card

private suspend fun resetCardStatus(cards: List<Card>) {
    cards.forEach {
        it.status = 0
    }
    awaitCall { CardQueries.upsertCards(cards.toTypedArray(), it) }

}

class ResetCardStatusTask(private val cards: List<Card>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = resetCardStatus(cards)
}
