package work;

import androidx.room.RoomDatabase;

import app.work.InsertAdapter;

/**
 * An insertion adapter of the DAOs (see app.work.InsertAdapter for the kinds).
 */
public final class MultiInsertAdapter extends InsertAdapter {

    public MultiInsertAdapter(Object target, RoomDatabase database, int kind) {
        super(target, database, kind);
    }
}
