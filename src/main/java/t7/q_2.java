/*
 * Static shortcuts over Room and Kotlin collection helpers, each a single call.
 */
package t7;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Statics the shrinker merged: Q = DBUtil.query (not copied, no cancellation signal),
 * y = CursorUtil.getColumnIndexOrThrow, g0 = CollectionsKt.toList.
 */
public final class q_2 {

    private q_2() {
    }

    public static Cursor Q(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    /**
     * Throws IllegalArgumentException when the cursor has no column of that name, rather than
     * returning -1.
     */
    public static int y(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * Copies the items into a new list, so later changes to the source do not show in the result.
     */
    public static <T> List<T> g0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
