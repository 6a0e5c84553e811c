/*
 * Reads chapters with a prepared SqlQuery and turns each cursor row into a Chapter, as a Callable
 * that CoroutinesRoom runs. The kind picks both the result shape and the cleanup. Kind 0 returns a
 * list and keeps the query, releasing it only in finalize. Kind 1 returns the first row or null,
 * and any other kind returns a list; both release the query after reading. ChapterDao uses kind 0
 * for a Flow, 1 for a lookup by id and 2 for a one-off list by book.
 */
package app.data.dao;

import android.database.Cursor;

import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Chapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChapterQuery implements Callable {
    public final int kind;
    public final ChapterDao dao;
    public final SqlQuery statement;

    public ChapterQuery(ChapterDao chapterDao, SqlQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = chapterDao;
        this.statement = sqlQuery;
    }

    /**
     * List reader for every kind except 1. The two branches map rows identically and differ only
     * in whether the query is released once the cursor is closed.
     */
    public final ArrayList queryChapters() {
        int i = this.kind;
        SqlQuery sqlQuery = this.statement;
        ChapterDao chapterDao = this.dao;
        switch (i) {
            case 0:
                // The query is not released here, so a Flow can run this callable again with the
                // same bound query after each table change.
                Cursor rawQuery = AppHelpersKt.rawQuery((Database) chapterDao.database, sqlQuery);
                try {
                    // Column positions are looked up once by name before the loop, so each row
                    // costs only index reads.
                    int columnIndexOrThrow = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "name");
                    int columnIndexOrThrow2 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "book_id");
                    int columnIndexOrThrow3 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "id");
                    int columnIndexOrThrow4 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "description");
                    int columnIndexOrThrow5 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "count");
                    int columnIndexOrThrow6 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "order");
                    int columnIndexOrThrow7 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "cycle");
                    int columnIndexOrThrow8 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "pid");
                    // getCount presizes the list; an empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(rawQuery.getCount());
                    while (rawQuery.moveToNext()) {
                        // Chapter is constructed from name, which is null when the column is NULL,
                        // and book id; id, description, count, order, cycle and pid are set
                        // afterwards.
                        Chapter chapter = new Chapter(rawQuery.isNull(columnIndexOrThrow) ? null : rawQuery.getString(columnIndexOrThrow), rawQuery.getInt(columnIndexOrThrow2));
                        chapter.setId(rawQuery.getInt(columnIndexOrThrow3));
                        chapter.setDescription(rawQuery.isNull(columnIndexOrThrow4) ? null : rawQuery.getString(columnIndexOrThrow4));
                        chapter.setCount(rawQuery.getInt(columnIndexOrThrow5));
                        chapter.setOrder(rawQuery.getInt(columnIndexOrThrow6));
                        chapter.setCycle(rawQuery.getInt(columnIndexOrThrow7));
                        chapter.setPid(rawQuery.getInt(columnIndexOrThrow8));
                        arrayList.add(chapter);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    rawQuery.close();
                }
            default:
                // Kinds other than 0 and 1 serve one read: the cursor is closed first, then the
                // query is released.
                Cursor rawQuery2 = AppHelpersKt.rawQuery((Database) chapterDao.database, sqlQuery);
                try {
                    int columnIndexOrThrow9 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "name");
                    int columnIndexOrThrow10 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "book_id");
                    int columnIndexOrThrow11 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "id");
                    int columnIndexOrThrow12 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "description");
                    int columnIndexOrThrow13 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "count");
                    int columnIndexOrThrow14 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "order");
                    int columnIndexOrThrow15 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "cycle");
                    int columnIndexOrThrow16 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "pid");
                    ArrayList arrayList2 = new ArrayList(rawQuery2.getCount());
                    while (rawQuery2.moveToNext()) {
                        Chapter chapter2 = new Chapter(rawQuery2.isNull(columnIndexOrThrow9) ? null : rawQuery2.getString(columnIndexOrThrow9), rawQuery2.getInt(columnIndexOrThrow10));
                        chapter2.setId(rawQuery2.getInt(columnIndexOrThrow11));
                        chapter2.setDescription(rawQuery2.isNull(columnIndexOrThrow12) ? null : rawQuery2.getString(columnIndexOrThrow12));
                        chapter2.setCount(rawQuery2.getInt(columnIndexOrThrow13));
                        chapter2.setOrder(rawQuery2.getInt(columnIndexOrThrow14));
                        chapter2.setCycle(rawQuery2.getInt(columnIndexOrThrow15));
                        chapter2.setPid(rawQuery2.getInt(columnIndexOrThrow16));
                        arrayList2.add(chapter2);
                    }
                    return arrayList2;
                } finally {
                    rawQuery2.close();
                    sqlQuery.release();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Chapter chapter;
        switch (this.kind) {
            case 0:
                return queryChapters();
            case 1:
                Database database = (Database) this.dao.database;
                SqlQuery sqlQuery = this.statement;
                Cursor rawQuery = AppHelpersKt.rawQuery(database, sqlQuery);
                try {
                    int columnIndexOrThrow = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "name");
                    int columnIndexOrThrow2 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "book_id");
                    int columnIndexOrThrow3 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "id");
                    int columnIndexOrThrow4 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "description");
                    int columnIndexOrThrow5 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "count");
                    int columnIndexOrThrow6 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "order");
                    int columnIndexOrThrow7 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "cycle");
                    int columnIndexOrThrow8 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "pid");
                    // moveToFirst is false on an empty result, so an id with no row yields null
                    // instead of an exception.
                    if (rawQuery.moveToFirst()) {
                        Chapter chapter2 = new Chapter(rawQuery.isNull(columnIndexOrThrow) ? null : rawQuery.getString(columnIndexOrThrow), rawQuery.getInt(columnIndexOrThrow2));
                        chapter2.setId(rawQuery.getInt(columnIndexOrThrow3));
                        chapter2.setDescription(rawQuery.isNull(columnIndexOrThrow4) ? null : rawQuery.getString(columnIndexOrThrow4));
                        chapter2.setCount(rawQuery.getInt(columnIndexOrThrow5));
                        chapter2.setOrder(rawQuery.getInt(columnIndexOrThrow6));
                        chapter2.setCycle(rawQuery.getInt(columnIndexOrThrow7));
                        chapter2.setPid(rawQuery.getInt(columnIndexOrThrow8));
                        chapter = chapter2;
                    } else {
                        chapter = null;
                    }
                    return chapter;
                } finally {
                    // Kind 1 is a one-shot read, so both the cursor and the query are freed here,
                    // even when mapping the row throws.
                    rawQuery.close();
                    sqlQuery.release();
                }
            default:
                return queryChapters();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 0 still holds its query here; the other kinds already released theirs after
        // reading, so they fall to the default finalize.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
