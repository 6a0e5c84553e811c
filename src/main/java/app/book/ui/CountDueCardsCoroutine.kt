/*
 * Counts one book's due memory cards as a Room flow that re-runs whenever the cards or relations
 * tables change, and emits each count into the view model's pageSize. The collection does not end
 * on its own, so the launched block runs until its scope is cancelled.
 */
package app.book.ui
import kotlinx.coroutines.CoroutineScope

import androidx.room.CoroutinesRoom
import app.invalidation.SqlQuery as RoomSQLiteQuery
import app.card.dao.MemoryStatsQueries
import app.data.dao.CardQueryTask
import kotlinx.coroutines.flow.collectLatest

suspend fun countDueCardsCoroutine(bookId: Int, uiVM: BookBrowseViewModel) {
    // The cutoff is one minute ahead, so cards due within the next minute already count; it is
    // computed once, so every re-run compares against the same instant.
    val now = System.currentTimeMillis() + 60000
    val dao = MemoryStatsQueries.memoryDao
    val query = RoomSQLiteQuery.acquire(
        "SELECT COUNT (id ) FROM cards WHERE status = 1 AND next_time < ? AND next_time > 0 AND is_memory = 1  AND id IN(SELECT cid FROM relations WHERE mid =? AND type = 'BOOK') ORDER BY next_time ASC",
        2
    )
    query.bindLong(1, now)
    query.bindLong(2, bookId.toLong())
    CoroutinesRoom.createFlow(dao.db, false, arrayOf("cards", "relations"), CardQueryTask(dao, query, 4))
        .collectLatest {
            uiVM.pageSize.emit(it)
        }

}

/** The block that the book screen launches in its view model's scope. */
fun CountDueCardsCoroutine(bookId: Int, viewModel: BookBrowseViewModel): suspend CoroutineScope.() -> Unit = { countDueCardsCoroutine(bookId, viewModel) }
