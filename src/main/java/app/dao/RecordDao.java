/*
 * Inserts and updates Record rows, each in its own transaction on the given Database.
 */
package app.dao;

import cn.rendanix.app.data.entity.Record;

import app.invalidation.Database;
import app.work.InsertionAdapter;

public final class RecordDao {
    public final Database database;
    public final InsertionAdapter insertionAdapter;
    public final RecordEntityAdapter updateAdapter;

    public RecordDao(Database database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(this, database, 23);
        new RecordEntityAdapter(database, 0);
        this.updateAdapter = new RecordEntityAdapter(database, 1);
        new RecordStatement(database, 0);
        new RecordStatement(database, 1);
    }

    /**
     * Inserts one record; the transaction is marked successful only if insertEntity returns.
     */
    public final void insert(Record record) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insertEntity(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates the record through the kind 1 adapter, which matches the row by its date.
     */
    public final void update(Record record) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
