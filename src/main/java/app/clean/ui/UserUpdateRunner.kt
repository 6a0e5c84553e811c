/*
 * Feeds the book picker's view model from BookDao: each emitted book list goes to a
 * LiveDataDispatcher and is awaited before the next is collected.
 */
package app.clean.ui

import app.book.LiveDataDispatcher
import app.book.SuspendTask
import app.book.awaitCall
import app.card.dao.BookDao
import kotlin.coroutines.Continuation

/** The book picker's view model (CardSelectFragment). */
internal typealias EditViewModel = CardSelectViewModel

internal fun BookDao.observeAll() = observeBooks()

internal suspend fun EditViewModel.runUserUpdate() {
    val dispatcher = LiveDataDispatcher(this, 7)
    // collect returns only when the flow completes, so the task keeps running while books are
    // observed.
    BookDao.observeAll().collect { books -> awaitCall { dispatcher.emit(books, it) } }
}

class UserUpdateRunner(private val viewModel: CardSelectViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = viewModel.runUserUpdate()
}
