/*
 * Keeps one Room SharedSQLiteStatement per instance, with d() supplying its SQL when Room first
 * needs the statement.
 */
package i;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.BindableStatement;

/**
 * SharedSQLiteStatement under its shrunk name: d() = createQuery, c() = acquire, f = release.
 */
public abstract class d_2 {
    public final SharedSQLiteStatement shared;

    public d_2(RoomDatabase database) {
        this.shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return d();
            }
        };
    }

    public abstract String d();

    /**
     * Each statement taken here must be handed back to f, or later calls get a new statement
     * instead of the cached one.
     */
    public final o1.g_2 c() {
        return new BindableStatement(shared.acquire());
    }

    /**
     * The wrapper is unwrapped so Room sees the statement it gave out and can free its cache.
     */
    public final void f(SupportSQLiteStatement statement) {
        shared.release(statement instanceof o1.g_2 ? ((o1.g_2) statement).statement : statement);
    }
}
