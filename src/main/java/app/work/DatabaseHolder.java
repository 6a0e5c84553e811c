package app.work;

import androidx.room.RoomDatabase;

/**
 * An insertion adapter of the DAOs (see app.work.InsertAdapter for the kinds).
 */
public final class DatabaseHolder extends InsertAdapter {

    public DatabaseHolder(Object target, RoomDatabase database, int kind) {
        super(target, database, kind);
    }
}
