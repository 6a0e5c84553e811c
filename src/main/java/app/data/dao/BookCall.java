/*
 * Turns the rows of a book query into Book objects, either as a whole list or as only the first
 * row, with the int id picking the variant. call() is the only entry point: id 0 builds the list
 * inline, and ids 1, 2 and any other value go through loadBook. Every branch reads the same nine
 * columns in the same way and closes its cursor in a finally block. The branches differ only in
 * when b() is called on the query: id 2 and any value other than 0 or 1 call it right after the
 * read, while ids 0 and 1 leave it to finalize.
 */
package app.data.dao;

import android.database.Cursor;

import cn.rendanix.app.data.entity.Book;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BookCall implements Callable {
    /**
     * Selects the branch in call, loadBook and finalize. With 0 the result is an ArrayList of
     * books; with any other value it is a single Book or null.
     */
    public final int id;
    public final BookDao dao;
    /**
     * The query is passed with dao.__db to t7.q_2.Q in every branch. Its b() is called either in a
     * read's finally block (id 2 and others) or in finalize (ids 0 and 1).
     */
    public final k1.i0_2 query;

    /**
     * The arguments come as dao, query, id, so id is last even though it is the first field
     * assigned.
     */
    public BookCall(BookDao dao, k1.i0_2 query, int id) {
        this.id = id;
        this.dao = dao;
        this.query = query;
    }

    /** Reads the first book of the query result, or null when there is none. */
    public final Book loadBook() {
        // Stays null when the cursor has no first row, and that null is what the caller gets for
        // an empty result.
        Book book = null;
        switch (id) {
            case 1:
                {
                    // Case 1 reads exactly like the other single-row branches but does not call
                    // b() on the query afterwards, because finalize does that for id 1.
                    Cursor cursor = t7.q_2.Q((k1.e0_2) dao.__db, query);
                    try {
                        // The nine indexes are taken before the cursor is moved and reused for the
                        // row. The same nine names appear in all four branches, so a column change
                        // has to be made in every copy.
                        int nameIndex = t7.q_2.y(cursor, "name");
                        int descriptionIndex = t7.q_2.y(cursor, "description");
                        int coverIndex = t7.q_2.y(cursor, "cover");
                        int authorIndex = t7.q_2.y(cursor, "author");
                        int idIndex = t7.q_2.y(cursor, "id");
                        int orderIndex = t7.q_2.y(cursor, "order");
                        int countIndex = t7.q_2.y(cursor, "count");
                        int uuidIndex = t7.q_2.y(cursor, "uuid");
                        int cycleIndex = t7.q_2.y(cursor, "cycle");
                        // Only the first row is turned into a Book, and any further rows are
                        // ignored.
                        if (cursor.moveToFirst()) {
                            // Text columns are checked with isNull so that a SQL NULL becomes a
                            // Java null. The int columns id, order, count and cycle are read with
                            // getInt and get no such check.
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                            String author = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                            // The four text fields go through the constructor and the rest through
                            // setters. uuid is the only text field that is set afterwards.
                            book = new Book(name, description, cover, author);
                            book.setId(cursor.getInt(idIndex));
                            book.setOrder(cursor.getInt(orderIndex));
                            book.setCount(cursor.getInt(countIndex));
                            book.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                            book.setCycle(cursor.getInt(cycleIndex));
                        }
                    } finally {
                        // Closing in finally releases the cursor even when a getter or the Book
                        // constructor throws.
                        cursor.close();
                    }
                    return book;
                }
            case 2:
                {
                    Cursor cursor = t7.q_2.Q((k1.e0_2) dao.__db, query);
                    try {
                        int nameIndex = t7.q_2.y(cursor, "name");
                        int descriptionIndex = t7.q_2.y(cursor, "description");
                        int coverIndex = t7.q_2.y(cursor, "cover");
                        int authorIndex = t7.q_2.y(cursor, "author");
                        int idIndex = t7.q_2.y(cursor, "id");
                        int orderIndex = t7.q_2.y(cursor, "order");
                        int countIndex = t7.q_2.y(cursor, "count");
                        int uuidIndex = t7.q_2.y(cursor, "uuid");
                        int cycleIndex = t7.q_2.y(cursor, "cycle");
                        if (cursor.moveToFirst()) {
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                            String author = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                            book = new Book(name, description, cover, author);
                            book.setId(cursor.getInt(idIndex));
                            book.setOrder(cursor.getInt(orderIndex));
                            book.setCount(cursor.getInt(countIndex));
                            book.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                            book.setCycle(cursor.getInt(cycleIndex));
                        }
                    } finally {
                        cursor.close();
                        // Here b() runs right after the cursor closes, even when the read failed,
                        // which is why finalize does not call it for id 2.
                        query.b();
                    }
                    return book;
                }
            default:
                {
                    // Reached by any id other than 1 and 2, including 0 if loadBook is called
                    // directly, and behaves like id 2.
                    Cursor cursor = t7.q_2.Q((k1.e0_2) dao.__db, query);
                    try {
                        int nameIndex = t7.q_2.y(cursor, "name");
                        int descriptionIndex = t7.q_2.y(cursor, "description");
                        int coverIndex = t7.q_2.y(cursor, "cover");
                        int authorIndex = t7.q_2.y(cursor, "author");
                        int idIndex = t7.q_2.y(cursor, "id");
                        int orderIndex = t7.q_2.y(cursor, "order");
                        int countIndex = t7.q_2.y(cursor, "count");
                        int uuidIndex = t7.q_2.y(cursor, "uuid");
                        int cycleIndex = t7.q_2.y(cursor, "cycle");
                        if (cursor.moveToFirst()) {
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                            String author = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                            book = new Book(name, description, cover, author);
                            book.setId(cursor.getInt(idIndex));
                            book.setOrder(cursor.getInt(orderIndex));
                            book.setCount(cursor.getInt(countIndex));
                            book.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                            book.setCycle(cursor.getInt(cycleIndex));
                        }
                    } finally {
                        cursor.close();
                        query.b();
                    }
                    return book;
                }
        }
    }

    @Override
    public final Object call() {
        // The list variant is written out here rather than in loadBook, so loadBook only serves
        // the single-row ids.
        switch (id) {
            case 0:
                {
                    Cursor cursor = t7.q_2.Q((k1.e0_2) dao.__db, query);
                    ArrayList list;
                    try {
                        int nameIndex = t7.q_2.y(cursor, "name");
                        int descriptionIndex = t7.q_2.y(cursor, "description");
                        int coverIndex = t7.q_2.y(cursor, "cover");
                        int authorIndex = t7.q_2.y(cursor, "author");
                        int idIndex = t7.q_2.y(cursor, "id");
                        int orderIndex = t7.q_2.y(cursor, "order");
                        int countIndex = t7.q_2.y(cursor, "count");
                        int uuidIndex = t7.q_2.y(cursor, "uuid");
                        int cycleIndex = t7.q_2.y(cursor, "cycle");
                        // Presized to the row count. Zero rows give an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        // A fresh cursor sits before the first row, so the first moveToNext lands
                        // on row one and the loop stops after the last row.
                        while (cursor.moveToNext()) {
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                            String author = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                            Book book = new Book(name, description, cover, author);
                            book.setId(cursor.getInt(idIndex));
                            book.setOrder(cursor.getInt(orderIndex));
                            book.setCount(cursor.getInt(countIndex));
                            book.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                            book.setCycle(cursor.getInt(cycleIndex));
                            list.add(book);
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            // Ids 1, 2 and the default all delegate to loadBook, and loadBook's own switch then
            // decides whether b() is called after reading.
            case 1:
                return loadBook();
            case 2:
                return loadBook();
            default:
                return loadBook();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only ids 0 and 1 call b() here, matching the branches that skip it after reading. Every
        // other id goes to super.finalize.
        switch (id) {
            case 0:
                query.b();
                return;
            case 1:
                query.b();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
