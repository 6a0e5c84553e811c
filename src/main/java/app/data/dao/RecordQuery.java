/*
 * Reads records with a prepared SqlQuery, as a Callable run by CoroutinesRoom. Kind 0 returns
 * every matching row as a list of Record; any other kind returns the first row or null. Both
 * branches read the same eight columns and close the cursor in finally but keep the query.
 * finalize releases the query for every kind, so one instance can be called again until then.
 */
package app.data.dao;

import android.database.Cursor;

import app.invalidation.SqlQuery;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Record;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordQuery implements Callable {
    public final int kind;
    public final ExerciseDaos dao;
    public final SqlQuery statement;

    public RecordQuery(ExerciseDaos exerciseDaos, SqlQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = exerciseDaos;
        this.statement = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Record record;
        switch (this.kind) {
            case 0:
                SqlQuery sqlQuery = this.statement;
                ExerciseDaos exerciseDaos = this.dao;
                // The cursor is read through the database field of the ExerciseDaos instance
                // passed in.
                Cursor rawQuery = AppHelpersKt.rawQuery(exerciseDaos.database, sqlQuery);
                try {
                    int columnIndexOrThrow = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "study");
                    int columnIndexOrThrow2 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "simple");
                    int columnIndexOrThrow3 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "general");
                    int columnIndexOrThrow4 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "difficult");
                    int columnIndexOrThrow5 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "again");
                    int columnIndexOrThrow6 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "count");
                    int columnIndexOrThrow7 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "is_finished");
                    int columnIndexOrThrow8 = AppHelpersKt.getColumnIndexOrThrow(rawQuery, "date");
                    // The list is presized from the row count; no rows gives an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(rawQuery.getCount());
                    while (rawQuery.moveToNext()) {
                        // Record takes the six counters in column order plus is_finished, which is
                        // true for any nonzero value, e.g. 1 becomes true and 0 becomes false.
                        Record record2 = new Record(rawQuery.getInt(columnIndexOrThrow), rawQuery.getInt(columnIndexOrThrow2), rawQuery.getInt(columnIndexOrThrow3), rawQuery.getInt(columnIndexOrThrow4), rawQuery.getInt(columnIndexOrThrow5), rawQuery.getInt(columnIndexOrThrow6), rawQuery.getInt(columnIndexOrThrow7) != 0);
                        // The date is set after construction and stays null when the column is
                        // NULL.
                        record2.setDate(rawQuery.isNull(columnIndexOrThrow8) ? null : rawQuery.getString(columnIndexOrThrow8));
                        arrayList.add(record2);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query stays bound for another call and
                    // is released in finalize.
                    rawQuery.close();
                }
            default:
                SqlQuery sqlQuery2 = this.statement;
                ExerciseDaos exerciseDaos2 = this.dao;
                Cursor rawQuery2 = AppHelpersKt.rawQuery(exerciseDaos2.database, sqlQuery2);
                try {
                    int columnIndexOrThrow9 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "study");
                    int columnIndexOrThrow10 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "simple");
                    int columnIndexOrThrow11 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "general");
                    int columnIndexOrThrow12 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "difficult");
                    int columnIndexOrThrow13 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "again");
                    int columnIndexOrThrow14 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "count");
                    int columnIndexOrThrow15 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "is_finished");
                    int columnIndexOrThrow16 = AppHelpersKt.getColumnIndexOrThrow(rawQuery2, "date");
                    // moveToFirst is false on an empty result, so a date with no record yields
                    // null instead of an exception.
                    if (rawQuery2.moveToFirst()) {
                        Record record3 = new Record(rawQuery2.getInt(columnIndexOrThrow9), rawQuery2.getInt(columnIndexOrThrow10), rawQuery2.getInt(columnIndexOrThrow11), rawQuery2.getInt(columnIndexOrThrow12), rawQuery2.getInt(columnIndexOrThrow13), rawQuery2.getInt(columnIndexOrThrow14), rawQuery2.getInt(columnIndexOrThrow15) != 0);
                        record3.setDate(rawQuery2.isNull(columnIndexOrThrow16) ? null : rawQuery2.getString(columnIndexOrThrow16));
                        record = record3;
                    } else {
                        record = null;
                    }
                    return record;
                } finally {
                    // As in kind 0, closing the cursor in finally runs even when mapping throws,
                    // while the query is kept for finalize.
                    rawQuery2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Both kinds keep their query through reads, so every instance releases it here.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
