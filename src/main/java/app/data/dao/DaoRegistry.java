/*
 * Creates the relation adapters and delete statements for one database and keeps two of them. The
 * DatabaseHolder built with code 17 is kept as insertAdapter, and RelationUpdateAdapter mode 0 is
 * kept as deleteAdapter. The fields prefixed with __ are aliases for these same objects, read by
 * the call classes.
 */
package app.data.dao;

import app.work.DatabaseHolder;
import app.invalidation.e0_2;

public final class DaoRegistry {

    public final e0_2 database;
    public final DatabaseHolder insertAdapter;
    public final RelationUpdateAdapter deleteAdapter;
    // The names the call classes (DaoCall, CountCall, BookCall, RelationCall) read the database and adapters by.
    public final e0_2 __db;
    public final RelationUpdateAdapter __relationAdapter;
    public final DatabaseHolder __insertAdapterOfRelation;

    public DaoRegistry(e0_2 database) {
        this.database = database;
        this.insertAdapter = new DatabaseHolder(this, database, 17);
        this.deleteAdapter = new RelationUpdateAdapter(database, 0);
        this.__db = database;
        // The aliases share the instances, so no second adapter exists behind either name.
        this.__relationAdapter = this.deleteAdapter;
        this.__insertAdapterOfRelation = this.insertAdapter;
        new RelationUpdateAdapter(database, 1);
        new RelationDeleteStatement(database, 1);
        new RelationDeleteStatement(database, 2);
        new RelationDeleteStatement(database, 3);
        new RelationDeleteStatement(database, 4);
        new RelationDeleteStatement(database, 5);
        new RelationDeleteStatement(database, 6);
        new RelationDeleteStatement(database, 0);
    }
}
