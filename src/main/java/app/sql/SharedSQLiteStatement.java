package app.sql;

import androidx.room.RoomDatabase;

/** SharedSQLiteStatement under a stand-in name (see statement.SharedStatement). */
public abstract class SharedSQLiteStatement extends app.statement.LayerBaseBase {

    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }
}
