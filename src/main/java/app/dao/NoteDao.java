/*
 * Reads and writes note rows in the Notes table, mapping each row to a Note, and also carries two
 * view helpers that treat its fields as views and listeners. Queries acquire a SqlQuery, assert
 * they are off the main thread, map columns by name, and close the cursor and release the query in
 * finally. Writes run inside a transaction that is marked successful only when the adapter or
 * statement returns. The fields are typed Object and cast per call: the database-built instance
 * suits the query and write methods, while release and isAttached act only when the fields hold
 * View, ViewGroup or FocusChangeListener objects.
 */
package app.dao;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import cn.rendanix.app.data.entity.Note;

import java.util.ArrayList;

import app.invalidation.CheckAdapter;
import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.support.AppHelpersKt;
import app.work.InsertionAdapter;
import layer.FocusChangeListener;
import sqlite.BoundStatement;
import statement.LayerBaseBase;

public final class NoteDao {
    /**
     * Mutable and untyped. release may set deleteAdapter and updateAdapter to null, so update must
     * not be called after release has cleared updateAdapter.
     */
    public Object insertionAdapter;
    public Object deleteAdapter;
    public Object updateAdapter;
    public Object deleteByIdStatement;
    public final NoteDeleteStatement deleteByCidStatement;
    public Object deleteAllStatement;
    public Object database;

    /**
     * Leaves every field null. The database-backed methods cast and call these fields, so they
     * need the other constructor or fields assigned afterwards.
     */
    public NoteDao() {
        this.database = null;
        this.insertionAdapter = null;
        this.deleteAdapter = null;
        this.updateAdapter = null;
        this.deleteByIdStatement = null;
        this.deleteByCidStatement = null;
        this.deleteAllStatement = null;
    }

    /**
     * Wires the database. It builds an insertion adapter, a delete adapter (kind 0) and an update
     * adapter (kind 1) for whole notes. It also builds delete statements for a single id (kind 0),
     * for a cid (kind 1) and for all rows (kind 2).
     */
    public NoteDao(Database database_Impl) {
        this.database = database_Impl;
        this.insertionAdapter = new InsertionAdapter(this, database_Impl, 22);
        this.deleteAdapter = new NoteEntityAdapter(database_Impl, 0);
        this.updateAdapter = new NoteEntityAdapter(database_Impl, 1);
        this.deleteByIdStatement = new NoteDeleteStatement(database_Impl, 0);
        this.deleteByCidStatement = new NoteDeleteStatement(database_Impl, 1);
        this.deleteAllStatement = new NoteDeleteStatement(database_Impl, 2);
    }

    /**
     * Returns all notes with the highest id first, or an empty list for an empty table.
     */
    public ArrayList getAll() {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM Notes ORDER BY id DESC", 0);
        ((Database) database).assertNotMainThread();
        Cursor cursor = AppHelpersKt.rawQuery((Database) database, query);
        try {
            int contentIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "content");
            int cidIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "cid");
            int idIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
            int createdIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                int cidValue = cursor.getInt(cidIndex);
                Note note = new Note(content, cidValue);
                note.setId(cursor.getInt(idIndex));
                // created is read as a long, unlike the int columns.
                note.setCreated(cursor.getLong(createdIndex));
                arrayList.add(note);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Matches notes through the relations table. A note is returned when its cid appears in a
     * relation whose mid equals the argument and whose type is BOOK. For mid 7, the subquery
     * gathers the cid of every BOOK relation with mid 7, and notes with any of those cids come
     * back highest id first.
     */
    public ArrayList getByBookId(int mid) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM Notes WHERE cid IN(SELECT cid FROM relations WHERE mid =? AND type = 'BOOK') ORDER BY id DESC", 1);
        query.bindLong(1, mid);
        ((Database) database).assertNotMainThread();
        Cursor cursor = AppHelpersKt.rawQuery((Database) database, query);
        try {
            int contentIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "content");
            int cidIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "cid");
            int idIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
            int createdIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                int cidValue = cursor.getInt(cidIndex);
                Note note = new Note(content, cidValue);
                note.setId(cursor.getInt(idIndex));
                note.setCreated(cursor.getLong(createdIndex));
                arrayList.add(note);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the notes with the given cid, highest id first; empty when none match.
     */
    public ArrayList getByCid(int cid) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM Notes WHERE cid =? ORDER BY id DESC", 1);
        query.bindLong(1, cid);
        ((Database) database).assertNotMainThread();
        Cursor cursor = AppHelpersKt.rawQuery((Database) database, query);
        try {
            int contentIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "content");
            int cidIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "cid");
            int idIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
            int createdIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                int cidValue = cursor.getInt(cidIndex);
                Note note = new Note(content, cidValue);
                note.setId(cursor.getInt(idIndex));
                note.setCreated(cursor.getLong(createdIndex));
                arrayList.add(note);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the note with the given id, or null when none exists. The query has no LIMIT, so if
     * several rows matched only the first would be mapped.
     */
    public Note getById(int uid) {
        Note note = null;
        SqlQuery query = SqlQuery.acquire("SELECT * FROM Notes WHERE id = ?", 1);
        query.bindLong(1, uid);
        ((Database) database).assertNotMainThread();
        Cursor cursor = AppHelpersKt.rawQuery((Database) database, query);
        try {
            int contentIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "content");
            int cidIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "cid");
            int idIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
            int createdIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
            if (cursor.moveToFirst()) {
                String content = !cursor.isNull(contentIndex) ? cursor.getString(contentIndex) : null;
                int cidValue = cursor.getInt(cidIndex);
                Note loaded = new Note(content, cidValue);
                loaded.setId(cursor.getInt(idIndex));
                loaded.setCreated(cursor.getLong(createdIndex));
                note = loaded;
            }
            return note;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts all given notes through one insertAll call inside a single transaction. A failure
     * partway leaves the transaction unmarked, so none of the notes are committed.
     */
    public void insert(Note... notes) {
        ((Database) database).assertNotMainThread();
        ((Database) database).beginTransaction();
        try {
            ((CheckAdapter) insertionAdapter).insertAll(notes);
            ((Database) database).setTransactionSuccessful();
        } finally {
            ((Database) database).endTransaction();
        }
    }

    // Detaches the key listener and the global focus listener, if set.
    public void release() {
        // When deleteByIdStatement is a View, its key listener is removed and deleteAdapter is
        // cleared as well.
        if (deleteByIdStatement instanceof View) {
            ((View) deleteByIdStatement).setOnKeyListener(null);
            deleteAdapter = null;
        }
        if (updateAdapter instanceof FocusChangeListener) {
            // Removal happens only when the database field is a ViewGroup whose observer is still
            // alive, since calls on a dead ViewTreeObserver throw. updateAdapter is cleared either
            // way.
            if (database instanceof ViewGroup && ((ViewGroup) database).getViewTreeObserver().isAlive()) {
                ((ViewGroup) database).getViewTreeObserver().removeOnGlobalFocusChangeListener((FocusChangeListener) updateAdapter);
            }
            updateAdapter = null;
        }
    }

    /**
     * Writes every given note through handleAll on the update adapter in one transaction; it needs
     * updateAdapter still set.
     */
    public void update(Note... notes) {
        ((Database) database).assertNotMainThread();
        ((Database) database).beginTransaction();
        try {
            ((CheckAdapter) updateAdapter).handleAll(notes);
            ((Database) database).setTransactionSuccessful();
        } finally {
            ((Database) database).endTransaction();
        }
    }

    // True when the view is a direct child of the container.
    public boolean isAttached() {
        // False whenever either field has the wrong type; the parent is compared by identity.
        return (!(insertionAdapter instanceof View) || !(database instanceof ViewGroup) || ((View) insertionAdapter).getParent() != ((ViewGroup) database)) ? false : true;
    }

    /**
     * Deletes the note with the given id through the pooled statement. The statement is acquired
     * and bound before the transaction and released after it ends, including on failure.
     */
    public void deleteById(int id) {
        ((Database) database).assertNotMainThread();
        BoundStatement statement = ((LayerBaseBase) deleteByIdStatement).acquire();
        statement.bindLong(1, id);
        ((Database) database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Database) database).setTransactionSuccessful();
        } finally {
            ((Database) database).endTransaction();
            ((LayerBaseBase) deleteByIdStatement).release(statement);
        }
    }
}
