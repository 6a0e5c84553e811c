package app.main

import app.book.SuspendTask
import kotlin.coroutines.Continuation
import app.card.dao.RecordQueries
import app.data.dao.RecordInsertCallable
import cn.rendanix.app.data.entity.Record

/**
 * The whole records array is handed to a single RecordInsertCallable.
 */
class SaveRecordsTask(private val records: Array<Record>, completion: Continuation<*>? = null) : SuspendTask() {
    override suspend fun run() = execute()

    suspend fun execute() {
        val dao = RecordQueries.dao
        // Run the insert of all records on the DAO's database
        s8.t_2.u(dao.db, RecordInsertCallable(dao, records, 0))
    }
}
