/*
 * Narrows acquire to return a BoundStatement by casting what c() gives; a statement of any other
 * type fails with ClassCastException.
 */
package statement;

import androidx.room.RoomDatabase;

/**
 * SharedSQLiteStatement under a stand-in name (see statement.SharedStatement).
 */
public abstract class LayerBaseBase extends appmenu.LayerBaseBase {

    public LayerBaseBase(RoomDatabase database) {
        super(database);
    }

    @Override
    public sqlite.BoundStatement acquire() {
        return (sqlite.BoundStatement) c();
    }
}
