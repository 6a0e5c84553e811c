package app.invalidation;

import androidx.room.RoomDatabase;

/**
 * Room entity adapter under a stand-in name (see app.invalidation.j_2): subclasses give
 * createQuery() and override one bind.
 */
public abstract class CheckAdapter extends j_2 {

    public CheckAdapter(RoomDatabase database, int unused) {
        super(database, unused);
    }

    public abstract String createQuery();

    @Override
    public String d() {
        return createQuery();
    }
}
