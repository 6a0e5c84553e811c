package tag

import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.CardQueries
import app.tag.ResultViewModel
import cn.rendanix.app.data.entity.Card
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** Follows the card with the given id and hands each stored version to the view model's events. */
class LoadTagsJob(private val cardId: Int, private val viewModel: ResultViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        (CardQueries.observeCardById(cardId) as Flow<Card?>).collect { card ->
            if (card != null) viewModel.events.value = card
        }
    }
}

/** Stores the card with its changed tags. */
class UpdateCardCoroutine(private val card: Card, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        awaitCall { CardQueries.upsertCard(card, it) }
    }
}

/** Hands the cards in use to the view model's events, again whenever the cards change. */
class CardTagsJob(private val viewModel: ResultViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        CardQueries.observeCardsByStatus(1).collect { viewModel.events.value = it }
    }
}
