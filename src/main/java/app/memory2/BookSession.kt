package app.memory2

import app.card.dao.MemoryStatsQueries
import app.card.dao.RecordQueries
import app.card.dao.RelationCardQueries
import app.memory.addStudyCount
import app.memory.daoCall
import app.memory.nextDueCard
import app.support.toMemory
import cn.rendanix.app.data.entity.Card
import cn.rendanix.app.data.entity.Memory
import cn.rendanix.app.data.entity.Record
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The book's memory cards never studied yet (next_time 0) go to memories, for today's pick. */
suspend fun MemoryStartViewModel.loadMemoryStartProgress(bookId: Int) {
    memories.value = bookMemoryCards(bookId).first().filter { it.nextTime == 0L }.map { it.toMemory }
}

/**
 * While the book's session screen is shown: the memory due now to memories (null when none is
 * left, which ends the session) and its card to cards.
 */
suspend fun MemoryMainViewModel.loadMemories() {
    val book = book ?: return
    @Suppress("UNCHECKED_CAST")
    val publishCard = SaveCardCoroutine(this, null) as suspend (Card?) -> Unit
    bookMemoryCards(book.id).map { nextDueCard(it) }.collectLatest { card ->
        memories.value = card?.toMemory
        if (card != null) publishCard(card)
    }
}

/** Today's record (a new one when there is none yet) to records. */
suspend fun MemoryMainViewModel.loadRecords() {
    val today = Record(0, 0, 0, 0, 0, 0, false)
    @Suppress("UNCHECKED_CAST")
    val publish = SaveRecordCoroutine(this, null) as suspend (Record) -> Unit
    @Suppress("UNCHECKED_CAST")
    (RecordQueries.observeRecordByDate(today.date) as Flow<Record?>).map { it ?: today }.collectLatest(publish)
}

@Suppress("UNCHECKED_CAST")
private fun bookMemoryCards(bookId: Int) = RelationCardQueries.observeMemoryBookCards(bookId) as Flow<List<Card>>

/** Stores an answered memory of a book session. */
class SaveMemoryCoroutine(private val memory: Memory, private val viewModel: MemoryMainViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        daoCall { MemoryStatsQueries.insertMemories(arrayOf(memory), it) }
    }
}

/** Stores the day's records of a book session. */
class InsertRecordsCoroutine(private val records: Array<Record>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        daoCall { RecordQueries.upsertRecords(records, it) }
    }
}

/** Stores the memories picked for a book session. */
class ProfileViewModel(private val memories: List<Memory>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        daoCall { MemoryStatsQueries.insertMemoryList(memories, it) }
    }
}

/** Adds the cards taken into a book session to today's record. */
class UpdateProgressCoroutine(private val count: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        addStudyCount(count)
    }
}
