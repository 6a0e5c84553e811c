/*
 * Room statement base whose acquire narrows the superclass's c() result to app.sqlite.SqlStatement
 * with a cast.
 */
package app.statement;

import androidx.room.RoomDatabase;

/**
 * SharedSQLiteStatement under a stand-in name (see statement.SharedStatement).
 */
public abstract class LayerBaseBase extends statement.SharedStatement {

    public LayerBaseBase(RoomDatabase database) {
        super(database);
    }

    @Override
    public app.sqlite.SqlStatement acquire() {
        // If c() returns a statement of any other type, this throws ClassCastException.
        return (app.sqlite.SqlStatement) c();
    }
}
