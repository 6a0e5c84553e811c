/*
 * Lets Room's query helpers run a pooled RoomSQLiteQuery, forwarding SQL, bindings and argument
 * count to it.
 */
package k1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * RoomSQLiteQuery (final in Room) held by a query that Room's query helpers accept; b() releases it.
 */
public class i0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public i0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Takes a pooled query sized for argumentCount bind slots, for example 1 for "SELECT * FROM
     * book WHERE id = ?".
     */
    public static i0_2 a(String sql, int argumentCount) {
        return new i0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /**
     * After this the query goes back to Room's pool and must not be used again.
     */
    public final void b() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
