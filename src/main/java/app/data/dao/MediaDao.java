/*
 * Holds one database and the Media adapters that MediaArrayCallable reads. The DatabaseHolder
 * built with code 13 handles inserts, MediaWriteAdapter mode 0 handles delete by id, and mode 1
 * handles updates.
 */
package app.data.dao;

import app.work.DatabaseHolder;
import app.invalidation.e0_2;

public final class MediaDao {

    public final e0_2 database;
    // The database under the name the call classes read it by.
    public final e0_2 __db;
    public final DatabaseHolder mediaInsertAdapter;
    public final MediaWriteAdapter mediaDeleteAdapter;
    public final MediaWriteAdapter mediaUpdateAdapter;

    public MediaDao(e0_2 database) {
        this.database = database;
        this.__db = database;
        this.mediaInsertAdapter = new DatabaseHolder(this, database, 13);
        this.mediaDeleteAdapter = new MediaWriteAdapter(database, 0);
        this.mediaUpdateAdapter = new MediaWriteAdapter(database, 1);
        new MediaDeleteStatement(database, 0);
        new MediaDeleteStatement(database, 1);
    }
}
