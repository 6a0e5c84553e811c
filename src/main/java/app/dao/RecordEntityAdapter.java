/*
 * Builds and binds the SQL to delete or update a row in the records table, where rows are keyed by
 * their date string rather than a numeric id.
 */
package app.dao;

import cn.rendanix.app.data.entity.Record;

import app.invalidation.CheckAdapter;
import app.invalidation.Database;
import sqlite.BoundStatement;

public final class RecordEntityAdapter extends CheckAdapter {
    // 0 deletes a record, any other value updates it.
    public final int kind;

    public RecordEntityAdapter(Database database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `records` WHERE `date` = ?";
            default:
                return "UPDATE OR ABORT `records` SET `study` = ?,`simple` = ?,`general` = ?,`difficult` = ?,`again` = ?,`count` = ?,`is_finished` = ?,`date` = ? WHERE `date` = ?";
        }
    }

    @Override
    public void bindStatement(BoundStatement bind, Object record) {
        switch (kind) {
            case 0:
                bind(bind, (Record) record);
                break;
            default:
                bind(bind, (Record) record);
                break;
        }
    }

    public final void bind(BoundStatement bind, Record record) {
        switch (kind) {
            case 0:
                // Delete binds only the date, as NULL when the record has none. Since = NULL is
                // never true in SQL, a NULL key removes no row.
                if (record.getDate() == null) {
                    bind.bindNull(1);
                } else {
                    bind.bindString(record.getDate(), 1);
                }
                break;
            default:
                // The first seven SET values are bound in column order: the counters as longs and
                // isFinished as 1 or 0. For a finished record, position 7 gets 1.
                bind.bindLong(1, record.getStudy());
                bind.bindLong(2, record.getSimple());
                bind.bindLong(3, record.getGeneral());
                bind.bindLong(4, record.getDifficult());
                bind.bindLong(5, record.getAgain());
                bind.bindLong(6, record.getCount());
                bind.bindLong(7, record.isFinished() ? 1 : 0);
                // The date is bound twice, at 8 for the SET value and at 9 for the WHERE key, so
                // the row keeps its own date.
                if (record.getDate() == null) {
                    bind.bindNull(8);
                } else {
                    bind.bindString(record.getDate(), 8);
                }
                if (record.getDate() == null) {
                    bind.bindNull(9);
                } else {
                    bind.bindString(record.getDate(), 9);
                }
                break;
        }
    }

}
