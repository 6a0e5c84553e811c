/*
 * Writes one book through Room, and two SuspendTask subclasses both run that same insert with the
 * book they hold.
 */
package app.book.ui

import app.book.SuspendTask
import kotlin.coroutines.Continuation

import androidx.room.CoroutinesRoom
import app.book.ui.BookQueries as BookDao
import app.data.dao.BookWriteCallable
import cn.rendanix.app.data.entity.Book

suspend fun insertBookCoroutine(book: Book) {
    val dao = BookDao.dao
    // The true flag runs the write callable in a transaction, and execute suspends until it
    // returns.
    CoroutinesRoom.execute(dao.db, true, BookWriteCallable(dao, book, 1))


}

class InsertBookCoroutine(private val book: Book, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = insertBookCoroutine(book)
}

/** The new-book screen's save: the same insert as the book editor's. */
class InsertBookTask(private val book: Book, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = insertBookCoroutine(book)
}
