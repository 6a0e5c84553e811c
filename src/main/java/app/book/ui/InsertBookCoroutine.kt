package app.book.ui

import androidx.room.CoroutinesRoom
import app.card.dao.BookDao
import app.data.dao.BookWriteCallable
import cn.rendanix.app.data.entity.Book

/**
 * true runs the write inside a Room transaction.
 */
suspend fun insertBookCoroutine(book: Book) {
    val dao = BookDao.dao
    CoroutinesRoom.execute(dao.db, true, BookWriteCallable(dao, book, 1))


}
