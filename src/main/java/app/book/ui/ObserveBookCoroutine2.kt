/*
 * Observes a single book row by id and pushes each result it collects into the browse view model's
 * book.
 */
package app.book.ui
import kotlinx.coroutines.CoroutineScope

import app.book.ui.BookQueries as BookDao
import app.coroutines.collectLatest
import app.coroutines.createQueryFlow
import app.data.dao.BookCall
import app.invalidation.Database
import app.invalidation.SqlQuery

suspend fun observeBook(bookId: Int, bookViewModel: BookBrowseViewModel) {
    val dao = BookDao.rawDao
    val query = SqlQuery.acquire("SELECT * FROM books WHERE id = ?", 1)
    query.bindLong(1, bookId.toLong())
    // Only the books table is passed to the flow, because the query reads no other table.
    createQueryFlow(dao.database as Database, arrayOf("books"), BookCall(dao, query, 1)).collectLatest {
        bookViewModel.book.value = it
    }
}

/** The block that the book screen launches in its view model's scope. */
fun ObserveBookCoroutine2(bookId: Int, viewModel: BookBrowseViewModel): suspend CoroutineScope.() -> Unit = { observeBook(bookId, viewModel) }
