/*
 * Data access for the dictionaries table: a Flow of every row sorted by weight, and suspending
 * insert, delete, update and delete-all. Every write goes through BitmapBlurUtils.runTransaction
 * with the caller's continuation, and insert and delete also wrap their work in
 * database.runInTransaction. The adapters and statements built in the constructor are shared by
 * all calls on one instance. Insertion is handed to DictionaryInsertCallable, which reaches
 * insertAdapter back through this DAO.
 */
package app.data.dao;

import android.database.Cursor;

import cn.rendanix.app.data.entity.Dictionary;

import java.util.ArrayList;
import java.util.List;

import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.query.BitmapBlurUtils;
import app.work.QueryAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The word-segmentation dictionary (table dictionaries).
 */
public final class DictionaryDao implements DictionaryAccess {
    /**
     * database and __db hold the same Database, and the methods here use only database.
     */
    public final Database database;
    public final Database __db;
    public final QueryAdapter insertAdapter;
    public final DictionaryDeleteUpdateAdapter deleteAdapter;
    public final DictionaryDeleteUpdateAdapter updateAdapter;
    public final DictionaryDeleteStatement deleteByIdStatement;
    public final DictionaryDeleteStatement deleteAllStatement;

    /**
     * Each adapter and statement is built once, against the same database, and is reused by every
     * later call.
     */
    public DictionaryDao(Database database) {
        this.database = database;
        this.__db = database;
        // Public so that DictionaryInsertCallable can reach it through the DAO it is given.
        this.insertAdapter = new QueryAdapter(this, database, 10);
        // One adapter class is built twice, with 0 and 1 as its second argument; delete() calls
        // the first and update() the second.
        this.deleteAdapter = new DictionaryDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new DictionaryDeleteUpdateAdapter(database, 1);
        this.deleteByIdStatement = new DictionaryDeleteStatement(database, 0);
        this.deleteAllStatement = new DictionaryDeleteStatement(database, 1);
    }

    /** Every entry, heaviest first, emitted again whenever the table changes. */
    @Override
    public final Flow everyDictionary() {
        return BitmapBlurUtils.createFlow(this.database, new String[]{"dictionaries"}, () -> {
            // The query has no ? placeholders, so it takes 0 bind arguments. Ties on weight fall
            // back to id: weights 5 (id 3), 5 (id 1) and 2 (id 2) come out as ids 1, 3, 2.
            SqlQuery query = SqlQuery.acquire("SELECT * FROM dictionaries ORDER BY weight DESC, id ASC", 0);
            Cursor cursor = t7.q_2.Q(this.database, query);
            try {
                int contentIndex = t7.q_2.y(cursor, "content");
                int idIndex = t7.q_2.y(cursor, "id");
                int weightIndex = t7.q_2.y(cursor, "weight");
                int createdIndex = t7.q_2.y(cursor, "created");
                // The list is sized to the row count up front, and an empty table gives an empty
                // list, not null.
                List<Dictionary> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A NULL content column becomes an empty string, because the constructor needs
                    // the content; id, weight and created are set afterwards.
                    Dictionary dictionary = new Dictionary(cursor.isNull(contentIndex) ? "" : cursor.getString(contentIndex));
                    dictionary.setId(cursor.getInt(idIndex));
                    dictionary.setWeight(cursor.getInt(weightIndex));
                    dictionary.setCreated(cursor.getLong(createdIndex));
                    list.add(dictionary);
                }
                return list;
            } finally {
                // Runs even when a read throws, so the cursor is closed and the query released
                // before the error leaves the block.
                cursor.close();
                query.release();
            }
        });
    }

    @Override
    public final Object insert(Dictionary[] dictionaries, Continuation continuation) {
        // In a Room transaction, whose end tells the table's observers (the list) of the change.
        return BitmapBlurUtils.runTransaction(this.database, () -> this.database.runInTransaction(new DictionaryInsertCallable(this, dictionaries, 0)), continuation);
    }

    /** Deletes the entry with the dictionary's id and returns the number of rows deleted. */
    @Override
    public final Object delete(Dictionary dictionary, Continuation continuation) {
        // handle's count is what delete() returns, so it is 0 when no row has the dictionary's id.
        return BitmapBlurUtils.runTransaction(this.database, () -> this.database.runInTransaction(() -> this.deleteAdapter.handle(dictionary)), continuation);
    }

    public final Object update(Dictionary dictionary, Continuation continuation) {
        return BitmapBlurUtils.runTransaction(this.database, () -> this.updateAdapter.handle(dictionary), continuation);
    }

    public final Object deleteAll(Continuation continuation) {
        return BitmapBlurUtils.runTransaction(this.database, () -> {
            // The statement comes from deleteAllStatement and must go back through release in the
            // finally, even when the delete throws.
            sqlite.BoundStatement statement = this.deleteAllStatement.acquire();
            try {
                statement.executeUpdateDelete();
                // Unit is returned because the suspending call has no row count to report.
                return Unit.INSTANCE;
            } finally {
                this.deleteAllStatement.release(statement);
            }
        }, continuation);
    }
}
