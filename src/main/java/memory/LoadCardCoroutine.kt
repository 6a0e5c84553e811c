package memory

import app.card.dao.CardQueries
import app.memory.CardUpdateContinuation
import app.memory.MemoryMainViewModel
import app.memory.nextDueCard
import cn.rendanix.app.data.entity.Card
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Publishes the whole card due now into cardData, for the menu of the study screen (edit, notes,
 * tags, read aloud, related cards).
 */
class LoadCardCoroutine(private val viewModel: MemoryMainViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val cards = CardQueries.observeMemoryCards() as Flow<List<Card>>
        @Suppress("UNCHECKED_CAST")
        val publish = CardUpdateContinuation(viewModel, null) as suspend (Card) -> Unit
        cards.map { nextDueCard(it) }.filterNotNull().collectLatest(publish)
    }
}
