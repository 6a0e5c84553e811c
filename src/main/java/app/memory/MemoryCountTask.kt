package app.memory

import app.card.dao.RecordQueries
import cn.rendanix.app.data.entity.Record
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Adds the cards taken into today's session to today's record (study), creating the record when
 * today has none yet.
 */
class MemoryCountTask(private val count: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        addStudyCount(count)
    }
}

internal suspend fun addStudyCount(count: Int) {
    val today = Record(0, 0, 0, 0, 0, 0, false)
    @Suppress("UNCHECKED_CAST")
    val record = (RecordQueries.observeRecordByDate(today.date) as Flow<Record?>).first() ?: today
    record.study += count
    daoCall { RecordQueries.upsertRecords(arrayOf(record), it) }
}
