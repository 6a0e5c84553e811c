package app.memory

import app.card.dao.CardQueries
import cn.rendanix.app.data.entity.Card
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Brings back the card of the last answered memory (kv "last_memory") into cardData, so the
 * restored card can be answered again.
 */
class MemoryLoadJob(private val cardId: Int, private val viewModel: MemoryMainViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val card = (CardQueries.observeCardById(cardId) as Flow<Card?>).first()
        if (card != null) {
            viewModel.cardData.value = card
        }
    }
}
