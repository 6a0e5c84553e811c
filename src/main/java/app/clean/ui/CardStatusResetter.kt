package app.clean.ui

import app.card.dao.CardQueries
import app.memory.daoCall
import cn.rendanix.app.data.entity.Card

internal suspend fun resetCardStatus(cards: List<Card>) {
    // Mutates the caller's Card objects in place, before the query runs.
    cards.forEach {
        it.status = 0
    }
    // The spread passes each card as a separate vararg; an empty list passes none.
    daoCall { CardQueries.upsertCards(cards.toTypedArray(), it) }
}

/** The block the clean-result screen launches on its view model: [resetCardStatus] for the selected cards. */
class CardStatusResetter(private val cards: List<Card>, completion: kotlin.coroutines.Continuation<*>?) : app.book.SuspendTask() {
    override suspend fun run() = resetCardStatus(cards)
}
