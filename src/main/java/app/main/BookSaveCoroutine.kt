/*
 * Saves an array of books through the book DAO's database, handing the DAO call a copy of the
 * array so later changes by the caller do not reach it.
 */
package app.main

import androidx.room.RoomDatabase
import app.data.dao.BookDao
import app.provider.AppProvider
import app.data.dao.DaoCall
import cn.rendanix.app.data.entity.Book

internal suspend fun saveBooks(books: Array<Book>) {
    val dao = AppProvider.getDatabase().bookDao() as BookDao
    s8.t_2.u(dao.__db as RoomDatabase, DaoCall(dao, 0, books.copyOf()))
}
