package app.invalidation;

import androidx.room.RoomDatabase;

/**
 * Room entity adapter under a stand-in name (see app.invalidation.j_2): subclasses give
 * createQuery() and override one bind.
 */
public abstract class DeleteOrUpdateAdapter extends EntityWriteAdapter {

    public DeleteOrUpdateAdapter(RoomDatabase database, int unused) {
        super(database, unused);
    }
}
