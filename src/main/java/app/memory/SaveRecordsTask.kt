package app.memory

import app.card.dao.RecordQueries
import cn.rendanix.app.data.entity.Record
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the day's records with the answer just counted. */
class SaveRecordsTask(private val records: Array<Record>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        daoCall { RecordQueries.upsertRecords(records, it) }
    }
}
