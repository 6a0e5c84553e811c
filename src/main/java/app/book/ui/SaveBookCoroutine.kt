/*
 * Hands the save of one book to BookQueries.saveBook.
 */
package app.book.ui

import app.book.ui.BookQueries as BookDao
import cn.rendanix.app.data.entity.Book

suspend fun saveBookCoroutine(book: Book) {
    BookDao.saveBook(book)
}
