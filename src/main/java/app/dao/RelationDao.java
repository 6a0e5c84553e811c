/*
 * Inserts Relation rows and deletes the relations of one type for a mid, each operation in its own
 * transaction on the shared Database. Deletes go through pooled RelationStatement objects that are
 * acquired and bound before the transaction and released after it ends.
 */
package app.dao;

import cn.rendanix.app.data.entity.Relation;

import app.invalidation.Database;
import app.work.InsertionAdapter;
import sqlite.BoundStatement;
import statement.LayerBaseBase;

public final class RelationDao {
    public final Database database;
    public final InsertionAdapter insertionAdapter;
    /**
     * Built with kind 6, which falls to the CHAPTER case of RelationStatement.
     */
    public final RelationStatement deleteChapterStatement;
    /**
     * Built with kind 0, the EXERCISE case.
     */
    public final RelationStatement deleteExerciseStatement;

    public RelationDao(Database database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 24);
        new RelationEntityAdapter(database, 0);
        new RelationEntityAdapter(database, 1);
        new RelationStatement(database, 1);
        new RelationStatement(database, 2);
        new RelationStatement(database, 3);
        new RelationStatement(database, 4);
        new RelationStatement(database, 5);
        this.deleteChapterStatement = new RelationStatement(database, 6);
        this.deleteExerciseStatement = new RelationStatement(database, 0);
    }

    /**
     * Removes every relation with this mid and type EXERCISE; for mid 4, only rows with mid 4 and
     * type EXERCISE go.
     */
    public final void deleteExercises(int mid) {
        Database database = this.database;
        database.assertNotMainThread();
        LayerBaseBase relationDeleteExercisesStatement = this.deleteExerciseStatement;
        BoundStatement statement = relationDeleteExercisesStatement.acquire();
        statement.bindLong(1, mid);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction, so the statement returns to the pool even when the
            // delete throws.
            relationDeleteExercisesStatement.release(statement);
        }
    }

    /**
     * Inserts one relation; the transaction is not marked successful if insertEntity throws.
     */
    public final void insert(Relation relation) {
        Database database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            this.insertionAdapter.insertEntity(relation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Removes every relation with this mid and type CHAPTER, by the same steps as deleteExercises.
     */
    public final void deleteChapters(int mid) {
        Database database = this.database;
        database.assertNotMainThread();
        LayerBaseBase relationDeleteChaptersStatement = this.deleteChapterStatement;
        BoundStatement statement = relationDeleteChaptersStatement.acquire();
        statement.bindLong(1, mid);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            relationDeleteChaptersStatement.release(statement);
        }
    }
}
