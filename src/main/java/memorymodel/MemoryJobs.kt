package memorymodel

import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.CardQueries
import app.memory2.MemoryMainViewModel
import browsemodel.BrowseDeleteCardJob
import cn.rendanix.app.data.entity.Card
import kotlin.coroutines.Continuation

/** Takes the card out of use (status 0: it goes to the trash and leaves the lists). */
class MemoryDeleteCardJob(card: Card, completion: Continuation<*>?) : BrowseDeleteCardJob(card, completion)

/** Loads the card of the restored memory session and posts it to the screen. */
class LoadMemoryJob(private val cardId: Int, private val viewModel: MemoryMainViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        val card = awaitCall { CardQueries.fetchCardById(cardId, it) } as Card?
        viewModel.cards.postValue(card)
    }
}

/** Saves the changed cards. */
class UpdateCardsJob(private val cards: List<Card>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        awaitCall { CardQueries.updateCardList(cards, it) }
    }
}
