/*
 * Loads up to 200 status-1 cards of one book, highest id first, as a Room flow, and writes each
 * result into AppState.liveData.
 */
package app.book.ui

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import androidx.room.CoroutinesRoom
import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.card.dao.RelationCardQueries
import app.data.dao.CardLoader
import app.state.AppState
import kotlinx.coroutines.flow.collectLatest

suspend fun queryBookCardsCoroutine(bookId: Int) {
    val dao = RelationCardQueries.relationDao
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM cards WHERE status = 1 AND id IN(SELECT cid FROM relations WHERE mid =? AND type ='BOOK') ORDER BY id DESC LIMIT 200",
        1
    )
    query.bindLong(1, bookId.toLong())
    // Listing both tables re-runs the query when a card changes and also when a card is linked to
    // or unlinked from the book.
    CoroutinesRoom.createFlow(dao.db, false, arrayOf("cards", "relations"), CardLoader(dao, query, 6))
        .collectLatest {
            AppState.liveData.value = it
        }
}

class QueryBookCardsCoroutine(private val bookId: Int, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = queryBookCardsCoroutine(bookId)
}
