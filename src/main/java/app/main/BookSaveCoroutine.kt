package app.main

import app.card.dao.BookDao
import app.data.dao.DaoCall
import cn.rendanix.app.data.entity.Book

internal suspend fun saveBooks(books: Array<Book>) {
    val dao = BookDao.dao
    // copyOf passes a separate array, so later changes to books' slots don't reach it.
    s8.t_2.u(dao.db, DaoCall(dao, 0, books.copyOf()))
}
