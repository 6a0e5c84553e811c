/*
 * Sends entity writes through Room's adapters and picks the adapter from the SQL that d() returns.
 * Each adapter is built on first use and then kept. Both adapters call back into d() for the query
 * and into g() for binding, with the raw statement wrapped in BindableStatement. The counting
 * methods test the query's first keyword on every call. The id-returning methods and the array
 * insert always use the insertion adapter.
 */
package k1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.BindableStatement;

/**
 * Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter, which the shrinker merged into
 * one class: d() = createQuery, g(statement, entity) = bind. An INSERT query goes through the
 * insertion adapter, any other through the deletion-or-update adapter: h = handle, j and i =
 * handleMultiple, m = insertAndReturnId, o and n = insertAndReturnIdsList, l = insert(array).
 */
public abstract class j_2 {
    public final RoomDatabase database;
    /**
     * Null until insertion() first runs.
     */
    private EntityInsertionAdapter<Object> insertion;
    /**
     * Null until deletionOrUpdate() first runs.
     */
    private EntityDeletionOrUpdateAdapter<Object> deletionOrUpdate;

    public j_2(RoomDatabase database, int unused) {
        this.database = database;
    }

    public abstract String d();

    public abstract void g(o1.g_2 statement, Object entity);

    /**
     * For example, "  insert or replace into book ..." trims and uppercases to text that starts
     * with INSERT, so this gives true, while "UPDATE book SET ..." gives false. d() should return
     * the same text on every call, because this test runs again on each write.
     */
    public final boolean inserts() {
        return d().trim().toUpperCase().startsWith("INSERT");
    }

    /**
     * Synchronized so that two threads making the first call share one adapter instead of each
     * building its own.
     */
    public final synchronized EntityInsertionAdapter<Object> insertion() {
        if (insertion == null) {
            insertion = new EntityInsertionAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return d();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    // The raw statement is wrapped so that subclasses bind through g's o1.g_2
                    // parameter.
                    g(new BindableStatement(statement), entity);
                }
            };
        }
        return insertion;
    }

    public final synchronized EntityDeletionOrUpdateAdapter<Object> deletionOrUpdate() {
        if (deletionOrUpdate == null) {
            deletionOrUpdate = new EntityDeletionOrUpdateAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return d();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    g(new BindableStatement(statement), entity);
                }
            };
        }
        return deletionOrUpdate;
    }

    /**
     * An insert reports 1 because Room's insert returns nothing; otherwise handle gives the number
     * of rows the statement changed.
     */
    public final int h(Object entity) {
        if (inserts()) {
            insertion().insert(entity);
            return 1;
        }
        return deletionOrUpdate().handle(entity);
    }

    public final int j(Object[] entities) {
        if (inserts()) {
            insertion().insert(entities);
            // The count is the number of entities passed: 3 for a three-element array, 0 for an
            // empty one.
            return entities.length;
        }
        return deletionOrUpdate().handleMultiple(entities);
    }

    public final int i(Iterable entities) {
        if (inserts()) {
            insertion().insert(entities);
            // The entities are walked a second time here to count them, so the Iterable must give
            // the same elements again.
            int count = 0;
            for (Object ignored : entities) {
                count++;
            }
            return count;
        }
        return deletionOrUpdate().handleMultiple(entities);
    }

    /**
     * Uses the insertion adapter whatever d() holds. The result is the new row id, or -1 when
     * SQLite inserts no row.
     */
    public final long m(Object entity) {
        return insertion().insertAndReturnId(entity);
    }

    /**
     * Ids come from Room's list for the entities in the order given.
     */
    public final x7.b_2 o(Object[] entities) {
        return new x7.b_2(insertion().insertAndReturnIdsList(entities));
    }

    public final x7.b_2 n(java.util.Collection entities) {
        return new x7.b_2(insertion().insertAndReturnIdsList(entities));
    }

    public final void l(Object[] entities) {
        insertion().insert(entities);
    }
}
