/*
 * Loads a book's active cards that have at least one incorrect answer and posts the list to the
 * shared AppState liveData.
 */
package app.book.ui

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import android.os.CancellationSignal
import app.card.dao.RelationCardQueries
import app.coroutines.executeQuery
import app.data.dao.CardLoader
import app.invalidation.Database
import app.invalidation.SqlQuery
import app.state.AppState

suspend fun loadWeakCards(bookId: Int) {
    // 加载所有错误次数大于0的卡片
    val dao = RelationCardQueries.relationDao
    // Sorting by accuracy ascending puts the cards answered correctly least often first, so a card
    // at 0.2 comes before one at 0.8.
    val query = SqlQuery.acquire(
        "SELECT * FROM cards WHERE status = 1 AND incorrect > 0 AND id IN(SELECT cid FROM relations WHERE mid =? AND type ='BOOK') ORDER BY accuracy ASC",
        1
    )
    query.bindLong(1, bookId.toLong())
    // The query runs once, so the posted list does not change when the data changes later.
    val list = executeQuery(dao.database as Database, CancellationSignal(), CardLoader(dao, query, 3))
    AppState.liveData.value = list
}

class LoadWeakCardsCoroutine(private val bookId: Int, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = loadWeakCards(bookId)
}
