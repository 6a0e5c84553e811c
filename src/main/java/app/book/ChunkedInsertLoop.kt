/*
 * Inserts the cards in chunks made by chunkedByLimit, one CardQueries.insertCardList call per
 * chunk, and waits for each call to finish before it starts the next.
 */
package app.book

import kotlin.coroutines.Continuation

import app.card.dao.CardQueries
import app.support.chunkedByLimit
import cn.rendanix.app.data.entity.Card

private suspend fun insertCardChunks(cards: List<Card>) {
    cards.chunkedByLimit().forEach { chunk ->
        awaitCall { CardQueries.insertCardList(chunk, it) }
    }
}

class ChunkedInsertLoop(private val cards: List<Card>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = insertCardChunks(cards)
}
