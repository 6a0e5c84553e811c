/*
 * Writes the cards through CardQueries.insertCardList in chunks made by chunkedByLimit, and awaits
 * each chunk's call before it sends the next, so the chunks are written in list order.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.CardQueries
import app.support.chunkedByLimit
import cn.rendanix.app.data.entity.Card

private suspend fun updateCardChunks(cards: List<Card>) {
    cards.chunkedByLimit().forEach { chunk ->
        awaitCall { CardQueries.insertCardList(chunk, it) }
    }
}

class ChunkedUpdateLoop(private val cards: List<Card>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = updateCardChunks(cards)
}
