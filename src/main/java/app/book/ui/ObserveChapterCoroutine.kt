/*
 * Runs a CountCall write built from key and 0 against the book DAO's database.
 */
package app.book.ui

import app.book.ui.BookQueries as BookDao
import app.coroutines.executeWrite
import app.data.dao.CountCall
import app.invalidation.Database

suspend fun observeChapter(key: Int) {
    val dao = BookDao.rawDao
    executeWrite(dao.database as Database, CountCall(key, 0, dao))
}
