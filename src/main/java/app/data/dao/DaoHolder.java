/*
 * Creates, over one Database, the adapters, statements and queries the card tasks use, and exposes
 * some of them again under second names.
 */
package app.data.dao;

import app.invalidation.Database;
import app.work.DaoAdapter;

public final class DaoHolder {
    public final Object database;
    public final Object adapter;
    public final Object firstUserViewModel;
    public final Object secondUserViewModel;
    public final Object deleteStatement;
    public final Object deleteAllStatement;
    public final Object markMemoryStatement;
    // The names the card callables read the adapters by: insert, full update, memory fields update.
    public final Object nodeAdapter;
    public final Object cardQuery;
    public final Object memoryQuery;
    public final Object __db;
    public final Object __itemStatement;

    /**
     * Each adapter is given this holder as its owner; nodeAdapter, cardQuery, __db and
     * __itemStatement point to objects created just above rather than new ones.
     */
    public DaoHolder(Database database) {
        this.database = database;
        this.adapter = new DaoAdapter(this, database, 8);
        this.firstUserViewModel = new CardWriteAdapter((app.invalidation.e0_2) database, 0);
        this.secondUserViewModel = new CardWriteAdapter((app.invalidation.e0_2) database, 1);
        this.deleteStatement = new CardSqlStatement(database, 0);
        this.deleteAllStatement = new CardSqlStatement(database, 1);
        this.markMemoryStatement = new CardSqlStatement(database, 2);
        this.nodeAdapter = this.adapter;
        this.cardQuery = this.secondUserViewModel;
        this.memoryQuery = new app.work.MultiUpdateAdapter(this, database, 1);
        this.__db = database;
        this.__itemStatement = this.markMemoryStatement;
    }
}
