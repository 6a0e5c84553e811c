package app.data.dao;

import app.work.DatabaseHolder;
import app.invalidation.e0_2;

public final class GroupDao {

    public final e0_2 database;
    // The database under the name the call classes read it by.
    public final e0_2 __db;

    /**
     * Keeps only the database. The helpers built below are not stored.
     */
    public GroupDao(e0_2 database) {
        this.database = database;
        this.__db = database;
        new DatabaseHolder(this, database, 12);
        new GroupUpdateAdapter(database, 0);
        new GroupUpdateAdapter(database, 1);
        new GroupDeleteStatement(database, 0);
        new GroupDeleteStatement(database, 1);
    }
}
