/*
 * Writes cards to the card DAO in chunks, with each chunk inserted through its own daoCall;
 * ListGroupSaver runs this as a task.
 */
package app.clean.ui

import kotlin.coroutines.Continuation

import app.book.SuspendTask
import app.card.dao.CardQueries
import app.memory.daoCall
import app.support.chunkedByLimit
import cn.rendanix.app.data.entity.Card

private suspend fun saveListGroups(cards: List<Card>) {
    cards.chunkedByLimit().forEach { list ->
        daoCall { CardQueries.insertCardList(list, it) }
    }
}

class ListGroupSaver(private val cards: List<Card>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = saveListGroups(cards)
}
