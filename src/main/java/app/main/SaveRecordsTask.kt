package app.main

import app.book.SuspendTask
import kotlin.coroutines.Continuation
import app.card.dao.RecordQueries
import app.book.awaitCall
import cn.rendanix.app.data.entity.Record

/**
 * The whole records array is handed to a single RecordInsertCallable.
 */
class SaveRecordsTask(private val records: Array<Record>, completion: Continuation<*>? = null) : SuspendTask() {
    override suspend fun run() = execute()

    suspend fun execute() {
        val dao = RecordQueries::upsertRecords
        // Run the insert of all records on the DAO's database
        awaitCall { dao(records, it) }
    }
}
