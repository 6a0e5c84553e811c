/*
 * Runs one Book write against BookDao's database. Mode 0 passes the book to the insert adapter and
 * returns the row id it gives as a Long. Any other mode passes it to the update adapter and
 * returns the count as an Integer. BookDao.insertBook submits mode 0 through CoroutinesRoom.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Book;
import app.invalidation.e0_2;
import app.invalidation.j_2;

import java.util.concurrent.Callable;

public final class BookWriteCallable implements Callable {

    // 0: insert, otherwise: update
    public final int mode;
    public final BookDao bookDao;
    public final Book book;

    public BookWriteCallable(BookDao bookDao, Book book, int i) {
        this.mode = i;
        this.bookDao = bookDao;
        this.book = book;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                BookDao bookDao = this.bookDao;
                e0_2 database = (e0_2) bookDao.database;
                // c() runs before the write, and p() runs only after the write returns. k() sits
                // in finally, so it runs even when the adapter throws, and in that case p() is
                // skipped.
                database.c();
                try {
                    long id = ((j_2) bookDao.bookInsertAdapter).m(this.book);
                    ((e0_2) bookDao.database).p();
                    return Long.valueOf(id);
                } finally {
                    database.k();
                }
            default:
                BookDao bookDao2 = this.bookDao;
                e0_2 database2 = (e0_2) bookDao2.database;
                database2.c();
                try {
                    int updated = ((j_2) bookDao2.bookUpdateAdapter).h(this.book) + 0;
                    ((e0_2) bookDao2.database).p();
                    return Integer.valueOf(updated);
                } finally {
                    database2.k();
                }
        }
    }
}
