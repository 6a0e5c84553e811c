/*
 * Builds a card query with a placeholder by hand and passes it, with the cards table name, to
 * BitmapBlurUtils.createFlow. Every list that flow emits is posted to AppState.liveData, and the
 * task stays suspended in collect while emissions continue.
 */
package app.main

import androidx.room.RoomDatabase
import app.query.BitmapBlurUtils
import app.invalidation.SqlQuery
import app.state.AppState
import app.book.SuspendTask
import kotlin.coroutines.Continuation
import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.card.dao.CardQueries
import app.data.dao.CardQuery

class QueryActiveCardsTask(completion: Continuation<*>? = null) : SuspendTask() {
    override suspend fun run() = execute()

    suspend fun execute() {
        val dao = CardQueries.cardDao
        // Newest 200 cards with status 1, re-emitted whenever the cards table changes
        val query = SqlQuery.acquire("SELECT * FROM cards WHERE status = ? ORDER BY id DESC LIMIT 200", 1)
        // Binds 1 to the query's only placeholder, the status value.
        query.bindLong(1, 1)
        BitmapBlurUtils.createFlow(dao.database as RoomDatabase, arrayOf("cards"), CardQuery(dao, query, 2)).collect {
            AppState.liveData.postList(it)

        }
    }
}
