package app.ui.recite

import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Memory
import cn.rendanix.app.data.entity.Wrong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The collector that fans each emitted card out into the view model's three streams. */
@Suppress("UNCHECKED_CAST")
fun CardViewModel.cardSaveJob(): suspend (Any?) -> Unit = CardSaveJob(this, null) as suspend (Any?) -> Unit

/** Follows one card (by id) into the page's streams while the page is shown. */
class CardsCollector(private val cardId: Int, private val viewModel: CardViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cardsCollector(cardId, viewModel)
}

/** Stores the memory of an answered card. */
class SaveMemoryJob(private val memory: Memory, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveMemoryJob(memory)
}

/** Stores the answer counters (wrong-answer book) of answered cards. */
class SaveWrongsJob(private val wrongs: Array<Wrong>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveWrongsJob(*wrongs)
}

/** Stores edited cards. */
class SaveCardsJob(private val cards: Array<Card>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveCardsJob(*cards)
}
