/*
 * Runs one read-only query against the database stored in a BottomSheetInsetsListener's first
 * field and maps the cursor into a result chosen by variant: variants 0 and 1 return a single
 * Memory or null, 5 and 6 a list of Memory, and the rest a count. Each query is opened through
 * AppHelpersKt.AppCompatImageHelper, and the cursor is closed in a finally block on every path.
 * The Memory readers release the SqlQuery right after use, while the count variants leave it to
 * finalize.
 */
package app.data.dao;

import android.database.Cursor;

import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Memory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CardQueryTask implements Callable {
    /**
     * Its first field must hold a Database, which is what the Database constructor of
     * BottomSheetInsetsListener stores.
     */
    public final BottomSheetInsetsListener AppCompatImageHelper;
    // Selects which query this task runs.
    public final int variant;
    public final SqlQuery values;

    public CardQueryTask(BottomSheetInsetsListener bottomSheetInsetsListener, SqlQuery SqlQuery, int i) {
        this.variant = i;
        this.AppCompatImageHelper = bottomSheetInsetsListener;
        this.values = SqlQuery;
    }

    /**
     * Reads only the first row; an empty result returns null rather than throwing.
     */
    public final Memory queryMemory() {
        switch (this.variant) {
            case 0: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.first, this.values);
                try {
                    // Columns are read by position 0 to 10, so the SELECT must list them in the
                    // Memory constructor's order: column 1 may be null, column 2 becomes a boolean
                    // that is true for any non-zero value, and columns 5 and 6 are read as longs.
                    return cursor.moveToFirst() ? new Memory(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3), cursor.getInt(4), cursor.getLong(5), cursor.getLong(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9), cursor.getInt(10)) : null;
                } finally {
                    cursor.close();
                    // The query is released after the cursor is closed, whether mapping succeeds
                    // or throws.
                    this.values.release();
                }
            }
            default: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.first, this.values);
                try {
                    // Same positional mapping as variant 0.
                    return cursor.moveToFirst() ? new Memory(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3), cursor.getInt(4), cursor.getLong(5), cursor.getLong(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9), cursor.getInt(10)) : null;
                } finally {
                    cursor.close();
                    this.values.release();
                }
            }
        }
    }

    // The query is released in finalize() for these variants.
    public final Integer queryCount() {
        // Each count variant reads column 0 of the first row; when the query returns no rows the
        // result is 0, so a filter that matches nothing gives 0 rather than null.
        switch (this.variant) {
            case 2: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.first, this.values);
                Integer num;
                try {
                    if (cursor.moveToFirst()) {
                        num = Integer.valueOf(cursor.getInt(0));
                    } else {
                        num = 0;
                    }
                    return num;
                } finally {
                    // Only the cursor is closed here; the query stays held until finalize releases
                    // it.
                    cursor.close();
                }
            }
            case 3: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.first, this.values);
                Integer num;
                try {
                    if (cursor.moveToFirst()) {
                        num = Integer.valueOf(cursor.getInt(0));
                    } else {
                        num = 0;
                    }
                    return num;
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.first, this.values);
                Integer num;
                try {
                    if (cursor.moveToFirst()) {
                        num = Integer.valueOf(cursor.getInt(0));
                    } else {
                        num = 0;
                    }
                    return num;
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.first, this.values);
                Integer num;
                try {
                    if (cursor.moveToFirst()) {
                        num = Integer.valueOf(cursor.getInt(0));
                    } else {
                        num = 0;
                    }
                    return num;
                } finally {
                    cursor.close();
                }
            }
            case 8: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.first, this.values);
                Integer num;
                try {
                    if (cursor.moveToFirst()) {
                        num = Integer.valueOf(cursor.getInt(0));
                    } else {
                        num = 0;
                    }
                    return num;
                } finally {
                    cursor.close();
                }
            }
            // The default branch covers variant 9 and any other value not listed.
            default: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.first, this.values);
                Integer num;
                try {
                    if (cursor.moveToFirst()) {
                        num = Integer.valueOf(cursor.getInt(0));
                    } else {
                        num = 0;
                    }
                    return num;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * The ArrayList is presized from getCount, and moveToNext starts before the first row, so an
     * empty cursor yields an empty list.
     */
    public final ArrayList queryMemories() {
        switch (this.variant) {
            case 5: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.first, this.values);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row uses the same positional mapping as queryMemory.
                        arrayList.add(new Memory(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3), cursor.getInt(4), cursor.getLong(5), cursor.getLong(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9), cursor.getInt(10)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.values.release();
                }
            }
            default: {
                Cursor cursor = AppHelpersKt.AppCompatImageHelper((Database) this.AppCompatImageHelper.first, this.values);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new Memory(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3), cursor.getInt(4), cursor.getLong(5), cursor.getLong(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9), cursor.getInt(10)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // For variants 5 and 6 the query is released here, not in finalize.
                    this.values.release();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return queryMemory();
            case 1:
                return queryMemory();
            case 2:
                return queryCount();
            case 3:
                return queryCount();
            case 4:
                return queryCount();
            case 5:
                return queryMemories();
            case 6:
                return queryMemories();
            case 7:
                return queryCount();
            case 8:
                return queryCount();
            default:
                return queryCount();
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        switch (this.variant) {
            case 2:
                this.values.release();
                return;
            case 3:
                this.values.release();
                return;
            case 4:
                this.values.release();
                return;
            case 7:
                this.values.release();
                return;
            case 8:
                this.values.release();
                return;
            case 9:
                this.values.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
