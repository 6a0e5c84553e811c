/*
 * Holds Room statements for one database; acquire() hands back the base class's c() result
 * narrowed to sqlite.SqlStatement.
 */
package appmenu;

import androidx.room.RoomDatabase;

/**
 * SharedSQLiteStatement under a stand-in name (see statement.SharedStatement).
 */
public abstract class LayerBaseBase extends app.base.LayerBaseBase {

    public LayerBaseBase(RoomDatabase database) {
        super(database);
    }

    @Override
    public sqlite.SqlStatement acquire() {
        // The cast throws ClassCastException if c() yields any other statement type.
        return (sqlite.SqlStatement) c();
    }
}
