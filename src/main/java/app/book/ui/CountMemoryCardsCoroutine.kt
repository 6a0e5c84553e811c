/*
 * Counts one book's memory cards with status 1, with no due-time filter, as a Room flow that
 * re-runs whenever cards or relations change. Each count is emitted into the view model's
 * memoryCount until the launching scope is cancelled.
 */
package app.book.ui
import kotlinx.coroutines.CoroutineScope

import androidx.room.CoroutinesRoom
import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.card.dao.MemoryStatsQueries
import app.data.dao.CardQueryTask
import kotlinx.coroutines.flow.collectLatest

suspend fun countMemoryCardsCoroutine(bookId: Int, uiVM: BookBrowseViewModel) {
    val dao = MemoryStatsQueries.memoryDao
    val query = RoomSQLiteQuery.acquire(
        "SELECT COUNT (id ) FROM cards WHERE status = 1 AND is_memory = 1 AND id IN(SELECT cid FROM relations WHERE mid =? AND type = 'BOOK')",
        1
    )
    // The only placeholder is the book id in the relations subquery.
    query.bindLong(1, bookId.toLong())
    CoroutinesRoom.createFlow(dao.db, false, arrayOf("cards", "relations"), CardQueryTask(dao, query, 2))
        .collectLatest {
            uiVM.memoryCount.emit(it)
        }
}

/** The block that the book screen launches in its view model's scope. */
fun CountMemoryCardsCoroutine(bookId: Int, viewModel: BookBrowseViewModel): suspend CoroutineScope.() -> Unit = { countMemoryCardsCoroutine(bookId, viewModel) }
