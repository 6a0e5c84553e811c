/*
 * Binds a Room database to the inherited statement holder and hands out its statement typed as
 * SqlStatement.
 */
package app.base;

import androidx.room.RoomDatabase;

/**
 * SharedSQLiteStatement under a stand-in name (see statement.SharedStatement).
 */
public abstract class LayerBaseBase extends app.statement.LayerBaseBase {

    public LayerBaseBase(RoomDatabase database) {
        super(database);
    }

    @Override
    public app.sqlite.SqlStatement acquire() {
        // A result of any other type throws ClassCastException here.
        return (app.sqlite.SqlStatement) c();
    }
}
