/*
 * Reads and writes rows of the books table. Inserts, updates and deletes by id each run in their
 * own transaction on the shared database, through adapters and a reusable delete statement built
 * once in the constructor. Reads run a query as a cursor and copy each row into a Book, then close
 * the cursor and release the query whether or not mapping fails. Every public method asserts the
 * database is not suspending a transaction before any transaction starts or any query runs.
 */
package app.dao;

import android.database.Cursor;

import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.sqlite.SqlStatement;
import app.support.AppHelpersKt;
import app.work.InsertAdapter;

import cn.rendanix.app.data.entity.Book;

import java.util.ArrayList;

public final class BookDao {
    /**
     * Every transaction and query in this DAO goes through this database, and the adapters and
     * statements below are built on it.
     */
    public final Database database;
    public final InsertAdapter insertAdapter;
    /**
     * Built with kind 0, so its query deletes the one row whose id deleteById binds at parameter
     * 1.
     */
    public final BookDeleteStatement deleteStatement;
    /**
     * Built with kind 1, so it runs the UPDATE OR ABORT that rewrites all nine columns of the row
     * matching each book's id.
     */
    public final BookDeleteUpdateAdapter updateAdapter;

    public BookDao(Database database) {
        this.database = database;
        // Created with this DAO and the database; insert hands it whole arrays of books at once.
        this.insertAdapter = new InsertAdapter(this, database, 18);
        new BookDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new BookDeleteUpdateAdapter(database, 1);
        this.deleteStatement = new BookDeleteStatement(database, 0);
        new BookDeleteStatement(database, 1);
    }

    public final void insert(Book... bookArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insertAll(bookArr);
            // Reached only when insertAll returns normally; if it throws, the transaction is ended
            // without being marked successful.
            this.database.setTransactionSuccessful();
        } finally {
            // Placed in finally so every beginTransaction above is matched by an end, even on
            // failure.
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the book whose id equals i; an id with no row deletes nothing. The statement is
     * acquired before the transaction starts.
     */
    public final void deleteById(int i) {
        this.database.assertNotSuspendingTransaction();
        SqlStatement acquire = this.deleteStatement.acquire();
        acquire.bindLong(1, i);
        this.database.beginTransaction();
        try {
            acquire.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in finally, after the transaction ends, so the acquired statement goes back
            // even when execute throws.
            this.deleteStatement.release(acquire);
        }
    }

    /**
     * Each book is matched by its own id, so a book whose id has no row changes nothing.
     */
    public final void update(Book... bookArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.updateAll(bookArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the book with id i, or null when no row matches; only the first row of the cursor is
     * read.
     */
    public final Book getById(int i) {
        Book book;
        SqlQuery acquire = SqlQuery.acquire("SELECT * FROM books WHERE id = ?", 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor rawQuery = AppHelpersKt.rawQuery(this.database, acquire);
        try {
            int columnIndexOrThrow = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "name");
            int columnIndexOrThrow2 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "description");
            int columnIndexOrThrow3 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "cover");
            int columnIndexOrThrow4 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "author");
            int columnIndexOrThrow5 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "id");
            int columnIndexOrThrow6 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "order");
            int columnIndexOrThrow7 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "count");
            int columnIndexOrThrow8 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "uuid");
            int columnIndexOrThrow9 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "cycle");
            if (rawQuery.moveToFirst()) {
                // The four text columns go to the constructor, each becoming null when the column
                // holds SQL NULL; the numeric columns are set afterwards.
                book = new Book(rawQuery.isNull(columnIndexOrThrow) ? null : rawQuery.getString(columnIndexOrThrow), rawQuery.isNull(columnIndexOrThrow2) ? null : rawQuery.getString(columnIndexOrThrow2), rawQuery.isNull(columnIndexOrThrow3) ? null : rawQuery.getString(columnIndexOrThrow3), rawQuery.isNull(columnIndexOrThrow4) ? null : rawQuery.getString(columnIndexOrThrow4));
                book.setId(rawQuery.getInt(columnIndexOrThrow5));
                book.setOrder(rawQuery.getInt(columnIndexOrThrow6));
                book.setCount(rawQuery.getInt(columnIndexOrThrow7));
                book.setUuid(rawQuery.isNull(columnIndexOrThrow8) ? null : rawQuery.getString(columnIndexOrThrow8));
                book.setCycle(rawQuery.getInt(columnIndexOrThrow9));
            } else {
                book = null;
            }
            return book;
        } finally {
            // Runs on both outcomes, including the null result, so the cursor is closed and the
            // query handed back.
            rawQuery.close();
            acquire.release();
        }
    }

    /**
     * Returns every book with the highest id first, so ids 1, 2, 3 come back as 3, 2, 1; an empty
     * table yields an empty list, never null.
     */
    public final ArrayList getAll() {
        SqlQuery acquire = SqlQuery.acquire("SELECT * FROM books ORDER BY id DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor rawQuery = AppHelpersKt.rawQuery(this.database, acquire);
        try {
            int columnIndexOrThrow = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "name");
            int columnIndexOrThrow2 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "description");
            int columnIndexOrThrow3 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "cover");
            int columnIndexOrThrow4 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "author");
            int columnIndexOrThrow5 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "id");
            int columnIndexOrThrow6 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "order");
            int columnIndexOrThrow7 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "count");
            int columnIndexOrThrow8 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "uuid");
            int columnIndexOrThrow9 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "cycle");
            // Sized to the row count so the list need not grow while rows are added.
            ArrayList arrayList = new ArrayList(rawQuery.getCount());
            // The column indexes found above are reused for every row.
            while (rawQuery.moveToNext()) {
                Book book = new Book(rawQuery.isNull(columnIndexOrThrow) ? null : rawQuery.getString(columnIndexOrThrow), rawQuery.isNull(columnIndexOrThrow2) ? null : rawQuery.getString(columnIndexOrThrow2), rawQuery.isNull(columnIndexOrThrow3) ? null : rawQuery.getString(columnIndexOrThrow3), rawQuery.isNull(columnIndexOrThrow4) ? null : rawQuery.getString(columnIndexOrThrow4));
                book.setId(rawQuery.getInt(columnIndexOrThrow5));
                book.setOrder(rawQuery.getInt(columnIndexOrThrow6));
                book.setCount(rawQuery.getInt(columnIndexOrThrow7));
                book.setUuid(rawQuery.isNull(columnIndexOrThrow8) ? null : rawQuery.getString(columnIndexOrThrow8));
                book.setCycle(rawQuery.getInt(columnIndexOrThrow9));
                arrayList.add(book);
            }
            rawQuery.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            rawQuery.close();
            acquire.release();
            throw th;
        }
    }
}
