/*
 * Inserts the whole card list through MemoryStatsQueries.insertMemoryList and suspends until that
 * call completes.
 */
package app.main

import app.book.awaitCall
import app.card.dao.MemoryStatsQueries
import cn.rendanix.app.data.entity.Card

class SaveCardListTask(private val cards: List<Card>) {
    suspend fun execute() {
        awaitCall { MemoryStatsQueries.insertMemoryList(cards, it) }
    }
}
