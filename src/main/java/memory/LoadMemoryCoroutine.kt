package memory

import app.card.dao.CardQueries
import app.card.dao.RecordQueries
import app.memory.MemoryMainViewModel
import app.memory.RecordUpdateContinuation
import app.memory.nextDueMemory
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Record
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Feeds the study screen: today's record into recordData (a new one when today has none yet) and,
 * each time the cards change, the memory due now into memoryData (null when none is left).
 */
class LoadMemoryCoroutine(private val viewModel: MemoryMainViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val today = Record(0, 0, 0, 0, 0, 0, false)
        @Suppress("UNCHECKED_CAST")
        val records = RecordQueries.observeRecordByDate(today.date) as Flow<Record?>
        @Suppress("UNCHECKED_CAST")
        val publish = RecordUpdateContinuation(viewModel, null) as suspend (Record) -> Unit
        scope.launch { records.map { it ?: today }.collectLatest(publish) }
        @Suppress("UNCHECKED_CAST")
        val cards = CardQueries.observeMemoryCards() as Flow<List<Card>>
        cards.map { nextDueMemory(it) }.distinctUntilChanged().collectLatest { viewModel.memoryData.value = it }
    }
}
