/*
 * Reads notes with a prepared SqlQuery and maps each cursor row to a Note, as a Callable run by
 * CoroutinesRoom; NoteDao.getNotes passes kind 0 to a Flow. Every kind returns a list built from
 * the same four columns. The kind only decides when the query is released: kind 2 right after its
 * read, kinds 0, 1 and 3 in finalize. For these four kinds the query is therefore released in
 * exactly one place.
 */
package app.data.dao;

import android.database.Cursor;

import app.invalidation.SqlQuery;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Note;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NoteQuery implements Callable {
    public final int kind;
    public final NoteDao dao;
    public final SqlQuery statement;

    public NoteQuery(NoteDao noteDao, SqlQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = noteDao;
        this.statement = sqlQuery;
    }

    /**
     * All four branches map rows identically; only the kind-2 branch releases the query in its
     * finally.
     */
    public final ArrayList queryNotes() {
        int i = this.kind;
        SqlQuery sqlQuery = this.statement;
        NoteDao noteDao = this.dao;
        switch (i) {
            case 0:
                // Kind 0 leaves the query bound after reading, so a Flow can run this callable
                // again after each change to the Notes table.
                Cursor rawQuery = AppHelpersKt.rawQuery(noteDao.database, sqlQuery);
                try {
                    int columnIndexOrThrow = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "content");
                    int columnIndexOrThrow2 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "cid");
                    int columnIndexOrThrow3 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "id");
                    int columnIndexOrThrow4 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "created");
                    // The list is presized from the cursor's row count; an empty result gives an
                    // empty list, never null.
                    ArrayList arrayList = new ArrayList(rawQuery.getCount());
                    while (rawQuery.moveToNext()) {
                        // Note is constructed from content, which is null when the column is NULL,
                        // and cid; id and created are set afterwards.
                        Note note = new Note(rawQuery.isNull(columnIndexOrThrow) ? null : rawQuery.getString(columnIndexOrThrow), rawQuery.getInt(columnIndexOrThrow2));
                        note.setId(rawQuery.getInt(columnIndexOrThrow3));
                        // created is read as a long, unlike the int columns, so its full value
                        // survives.
                        note.setCreated(rawQuery.getLong(columnIndexOrThrow4));
                        arrayList.add(note);
                    }
                    return arrayList;
                } finally {
                    rawQuery.close();
                }
            case 1:
                Cursor rawQuery2 = AppHelpersKt.rawQuery(noteDao.database, sqlQuery);
                try {
                    int columnIndexOrThrow5 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "content");
                    int columnIndexOrThrow6 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "cid");
                    int columnIndexOrThrow7 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "id");
                    int columnIndexOrThrow8 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "created");
                    ArrayList arrayList2 = new ArrayList(rawQuery2.getCount());
                    while (rawQuery2.moveToNext()) {
                        Note note2 = new Note(rawQuery2.isNull(columnIndexOrThrow5) ? null : rawQuery2.getString(columnIndexOrThrow5), rawQuery2.getInt(columnIndexOrThrow6));
                        note2.setId(rawQuery2.getInt(columnIndexOrThrow7));
                        note2.setCreated(rawQuery2.getLong(columnIndexOrThrow8));
                        arrayList2.add(note2);
                    }
                    return arrayList2;
                } finally {
                    rawQuery2.close();
                }
            case 2:
                // Kind 2 is a one-shot read: the cursor is closed first and then the query is
                // released, even when mapping a row throws.
                Cursor rawQuery3 = AppHelpersKt.rawQuery(noteDao.database, sqlQuery);
                try {
                    int columnIndexOrThrow9 = AppHelpersKt.getColumnIndexOrThrow(rawQuery3, "content");
                    int columnIndexOrThrow10 = AppHelpersKt.getColumnIndexOrThrow(rawQuery3, "cid");
                    int columnIndexOrThrow11 = AppHelpersKt.getColumnIndexOrThrow(rawQuery3, "id");
                    int columnIndexOrThrow12 = AppHelpersKt.getColumnIndexOrThrow(rawQuery3, "created");
                    ArrayList arrayList3 = new ArrayList(rawQuery3.getCount());
                    while (rawQuery3.moveToNext()) {
                        Note note3 = new Note(rawQuery3.isNull(columnIndexOrThrow9) ? null : rawQuery3.getString(columnIndexOrThrow9), rawQuery3.getInt(columnIndexOrThrow10));
                        note3.setId(rawQuery3.getInt(columnIndexOrThrow11));
                        note3.setCreated(rawQuery3.getLong(columnIndexOrThrow12));
                        arrayList3.add(note3);
                    }
                    return arrayList3;
                } finally {
                    rawQuery3.close();
                    sqlQuery.release();
                }
            default:
                // Any kind other than 0, 1 and 2 reads here without releasing; for kind 3 finalize
                // does the release.
                Cursor rawQuery4 = AppHelpersKt.rawQuery(noteDao.database, sqlQuery);
                try {
                    int columnIndexOrThrow13 = AppHelpersKt.getColumnIndexOrThrow(rawQuery4, "content");
                    int columnIndexOrThrow14 = AppHelpersKt.getColumnIndexOrThrow(rawQuery4, "cid");
                    int columnIndexOrThrow15 = AppHelpersKt.getColumnIndexOrThrow(rawQuery4, "id");
                    int columnIndexOrThrow16 = AppHelpersKt.getColumnIndexOrThrow(rawQuery4, "created");
                    ArrayList arrayList4 = new ArrayList(rawQuery4.getCount());
                    while (rawQuery4.moveToNext()) {
                        Note note4 = new Note(rawQuery4.isNull(columnIndexOrThrow13) ? null : rawQuery4.getString(columnIndexOrThrow13), rawQuery4.getInt(columnIndexOrThrow14));
                        note4.setId(rawQuery4.getInt(columnIndexOrThrow15));
                        note4.setCreated(rawQuery4.getLong(columnIndexOrThrow16));
                        arrayList4.add(note4);
                    }
                    return arrayList4;
                } finally {
                    rawQuery4.close();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // call routes every kind to queryNotes, which does all the work, including release for
        // kind 2.
        switch (this.kind) {
            case 1:
                return queryNotes();
            case 2:
                return queryNotes();
            default:
                return queryNotes();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        int i = this.kind;
        SqlQuery sqlQuery = this.statement;
        switch (i) {
            // Kinds 0, 1 and 3 never release during a read, so this is where their query is freed;
            // kind 2 has already released its query and falls to super.finalize.
            case 0:
            case 1:
            case 3:
                sqlQuery.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
