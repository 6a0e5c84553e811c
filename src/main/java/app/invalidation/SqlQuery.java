/*
 * Wraps a RoomSQLiteQuery and passes each bind call and release on to it. acquire takes a query
 * from Room for the SQL and its argument count.
 */
package app.invalidation;

import androidx.room.RoomSQLiteQuery;

/**
 * RoomSQLiteQuery under its readable stand-in name; bindString takes the value first.
 */
public class SqlQuery extends k1.i0_2 {

    public SqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlQuery acquire(String sql, int argumentCount) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public final void release() {
        query.release();
    }

    public final void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    /**
     * Callers give the value before the index. Room's bindString takes the index first, so the
     * order is swapped here.
     */
    public final void bindString(String value, int index) {
        query.bindString(index, value);
    }

    public final void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    public final void bindNull(int index) {
        query.bindNull(index);
    }
}
