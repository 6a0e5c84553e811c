package app.exercise

import app.book.SuspendTask
import app.book.awaitCall
import kotlin.coroutines.Continuation
import androidx.room.CoroutinesRoom
import app.provider.AppProvider
import app.data.dao.CardIntegerTask

class IntRangeRoutine(
    private val block: Int,
    private val limit: Int,
    completion: Continuation<*>? = null,
) : SuspendTask() {
    override suspend fun run() = invoke()
    suspend operator fun invoke(
    ) {
        val dao = AppProvider.getDatabase().getDao()
        // Sets the exercise's card count (block) for the exercise id (limit) in one transaction.
        CoroutinesRoom.execute(dao.database, true, CardIntegerTask(dao, block, limit, 1))
    }
}
