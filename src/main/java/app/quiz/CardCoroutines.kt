package app.quiz

import app.card.dao.CardQueries
import app.card.dao.MemoryStatsQueries
import app.card.dao.WrongWriter
import app.memory.daoCall
import app.support.toMemory
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Memory
import cn.rendanix.app.data.entity.Wrong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows one card (by id) while its page is shown: the card, its memory and its answer counters
 * go to the view model's three streams.
 */
class LoadCardCoroutine(private val cardId: Int, private val viewModel: CardViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (CardQueries.observeCardById(cardId) as Flow<Card?>).collectLatest { card ->
            if (card != null) {
                viewModel.cards.setValue(card)
                viewModel.memories.setValue(card.toMemory)
                viewModel.wrongs.setValue(Wrong(card.id, card.incorrect, card.correct, card.accuracy))
            }
        }
    }
}

/** Stores the memory of an answered card. */
class SaveMemoryCoroutine(private val memory: Memory, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        daoCall { MemoryStatsQueries.insertMemories(arrayOf(memory), it) }
    }
}

/** Stores the answer counters of answered cards (the wrong-answer book reads them). */
class SaveWrongsCoroutine(private val wrongs: Array<Wrong>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        daoCall { WrongWriter.insertWrongs(wrongs, it) }
    }
}
