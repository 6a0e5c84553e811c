/*
 * Runs the failed-cards query once through BitmapBlurUtils.runCancellable with a fresh
 * CancellationSignal and posts the single resulting list to AppState.liveData. Unlike the
 * collecting tasks, it finishes after that one post.
 */
package app.main

import app.memory.daoCall
import androidx.room.RoomDatabase
import app.query.BitmapBlurUtils
import app.invalidation.SqlQuery
import app.book.SuspendTask
import kotlin.coroutines.Continuation
import android.os.CancellationSignal
import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.card.dao.CardQueries
import app.data.dao.CardQuery
import app.state.AppState

class QueryFailedCardsTask(completion: Continuation<*>? = null) : SuspendTask() {
    override suspend fun run() = execute()

    suspend fun execute() {
        val dao = CardQueries.cardDao
        // Cards answered wrong at least once, least accurate first
        val query = SqlQuery.acquire("SELECT * FROM cards WHERE incorrect > 0 ORDER BY accuracy ASC", 0)
        val signal = CancellationSignal()
        // daoCall supplies it, which is passed as runCancellable's last argument, and execute
        // waits here until list is available.
        val list = daoCall { BitmapBlurUtils.runCancellable(dao.database as RoomDatabase, signal, CardQuery(dao, query, 8), it) }
        AppState.liveData.postList(list)
    }
}
