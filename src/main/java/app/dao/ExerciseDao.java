/*
 * Reads and writes exercise rows in the exercises table for a Database, turning each result row
 * into an Exercise. Each operation first asserts it is not on the main thread. Reads run a pooled
 * SqlQuery through rawQuery and map columns by name. Writes run inside a transaction that is
 * marked successful only when the adapter or statement call returns without throwing. Adapters and
 * prepared statements sit in Object fields and are cast at each call, so the objects stored must
 * match the types each method expects.
 */
package app.dao;

import android.database.Cursor;

import cn.rendanix.app.data.entity.Exercise;

import java.util.ArrayList;

import app.invalidation.CheckAdapter;
import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.support.AppHelpersKt;
import app.work.InsertionAdapter;
import app.work.MultiUpdateAdapter;
import provider.RootSource;
import provider.ValueSource;
import sqlite.BoundStatement;
import statement.LayerBaseBase;

public final class ExerciseDao {
    /**
     * Cast to Database by every method; it holds either the Database or the RootSource given to
     * the first constructor.
     */
    public final Object database;
    public final Object insertionAdapter;
    public final Object updateAdapter;
    public final Object deleteByIdStatement;
    public final Object deleteAllStatement;

    /**
     * Stores the five given sources as they are and builds no adapters. Later calls cast these
     * fields to Database, CheckAdapter or LayerBaseBase, so the sources passed in must be of those
     * types for those calls to work.
     */
    public ExerciseDao(RootSource root, ValueSource exerciseInsertionAdapter, ValueSource exerciseUpdateAdapter, ValueSource exerciseDeleteByIdStatement, ValueSource exerciseDeleteAllStatement) {
        this.database = root;
        this.insertionAdapter = exerciseInsertionAdapter;
        this.updateAdapter = exerciseUpdateAdapter;
        this.deleteByIdStatement = exerciseDeleteByIdStatement;
        this.deleteAllStatement = exerciseDeleteAllStatement;
    }

    /**
     * Builds the usual wiring: an insertion adapter and a multi-row update adapter bound to this
     * DAO, plus two delete statements chosen by their trailing kind argument. Every adapter and
     * statement gets the same database instance, so all writes share its transactions.
     */
    public ExerciseDao(Database database_Impl) {
        this.database = database_Impl;
        this.insertionAdapter = new InsertionAdapter(this, database_Impl, 21);
        this.updateAdapter = new MultiUpdateAdapter(this, database_Impl, 5);
        this.deleteByIdStatement = new ExerciseDeleteStatement(database_Impl, 0);
        this.deleteAllStatement = new ExerciseDeleteStatement(database_Impl, 1);
    }

    /**
     * Returns every exercise row in the order SQLite yields them, or an empty list when the table
     * is empty. The finally block closes the cursor and releases the query on both the normal and
     * the exception path, including when a column lookup throws because a named column is missing.
     */
    public final ArrayList getAll() {
        // Zero bound arguments, because the query has no placeholders.
        SqlQuery query = SqlQuery.acquire("SELECT * FROM exercises", 0);
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = AppHelpersKt.rawQuery(database, query);
        try {
            int nameIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "name");
            int bookIdIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "book_id");
            int idIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
            int descriptionIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "description");
            int countdownIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "countdown");
            int countIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "count");
            int orderIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "order");
            int pidIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "pid");
            // Sized from the row count so the list does not grow while it fills.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // name and description are checked for SQL NULL and passed on as Java null; the
                // integer columns are read directly with getInt.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                // name and book_id go to the constructor, and the remaining columns are applied
                // through setters afterwards.
                Exercise exercise = new Exercise(name, cursor.getInt(bookIdIndex));
                exercise.setId(cursor.getInt(idIndex));
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                exercise.setDescription(description);
                int countdown = cursor.getInt(countdownIndex);
                exercise.setCountdown(countdown);
                int count = cursor.getInt(countIndex);
                exercise.setCount(count);
                int order = cursor.getInt(orderIndex);
                exercise.setOrder(order);
                int pid = cursor.getInt(pidIndex);
                exercise.setPid(pid);
                arrayList.add(exercise);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the exercises whose book_id equals book; for book 3, only rows with book_id 3 match.
     * Returns an empty list when none match. Mapping and cleanup follow getAll.
     */
    public final ArrayList getByBookId(int book) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM exercises WHERE book_id= ?", 1);
        // Placeholder indexes start at 1, so this fills the single ? in the WHERE clause.
        query.bindLong(1, book);
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = AppHelpersKt.rawQuery(database, query);
        try {
            int nameIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "name");
            int bookIdIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "book_id");
            int idIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
            int descriptionIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "description");
            int countdownIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "countdown");
            int countIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "count");
            int orderIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "order");
            int pidIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "pid");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                Exercise exercise = new Exercise(name, cursor.getInt(bookIdIndex));
                exercise.setId(cursor.getInt(idIndex));
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                exercise.setDescription(description);
                int countdown = cursor.getInt(countdownIndex);
                exercise.setCountdown(countdown);
                int count = cursor.getInt(countIndex);
                exercise.setCount(count);
                int order = cursor.getInt(orderIndex);
                exercise.setOrder(order);
                int pid = cursor.getInt(pidIndex);
                exercise.setPid(pid);
                arrayList.add(exercise);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Looks up one exercise by its id and returns null when no row has that id.
     */
    public final Exercise getById(int uid) {
        Exercise exercise;
        SqlQuery query = SqlQuery.acquire("SELECT * FROM exercises WHERE id = ? Limit 1", 1);
        query.bindLong(1, uid);
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = AppHelpersKt.rawQuery(database, query);
        try {
            int nameIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "name");
            int bookIdIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "book_id");
            int idIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
            int descriptionIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "description");
            int countdownIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "countdown");
            int countIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "count");
            int orderIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "order");
            int pidIndex = AppHelpersKt.getColumnIndexOrThrow(cursor, "pid");
            // moveToFirst is false on an empty result, which leads to the null branch; LIMIT 1
            // keeps the cursor to at most one row.
            if (cursor.moveToFirst()) {
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                Exercise loaded = new Exercise(name, cursor.getInt(bookIdIndex));
                loaded.setId(cursor.getInt(idIndex));
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                loaded.setDescription(description);
                loaded.setCountdown(cursor.getInt(countdownIndex));
                loaded.setCount(cursor.getInt(countIndex));
                loaded.setOrder(cursor.getInt(orderIndex));
                loaded.setPid(cursor.getInt(pidIndex));
                exercise = loaded;
            } else {
                exercise = null;
            }
            return exercise;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts one exercise through the insertion adapter inside its own transaction.
     */
    public final void insert(Exercise exercise) {
        Database database = (Database) this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((CheckAdapter) this.insertionAdapter).insert(exercise);
            // Reached only if the insert returned normally. If it throws, the transaction ends
            // without being marked successful.
            database.setTransactionSuccessful();
        } finally {
            // Runs on both paths, so the transaction begun above is always closed.
            database.endTransaction();
        }
    }

    /**
     * Writes the exercise through the update adapter inside a transaction, with the same commit
     * rule as insert.
     */
    public final void update(Exercise exercise) {
        Database database = (Database) this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((CheckAdapter) this.updateAdapter).handle(exercise);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the exercise row with the given id using a pooled prepared statement.
     */
    public final void deleteById(int id) {
        Database database = (Database) this.database;
        database.assertNotMainThread();
        LayerBaseBase layerBaseBase = (LayerBaseBase) this.deleteByIdStatement;
        // The statement is acquired and bound before the transaction starts. It is handed back in
        // the finally block after the transaction ends, so it returns to the pool even when the
        // delete throws.
        BoundStatement statement = layerBaseBase.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            layerBaseBase.release(statement);
        }
    }
}
