/*
 * Binds a Record to a statement chosen by kind, with the record's date string as the row key: 0
 * deletes the row with that date, any other kind rewrites its counters, finished flag and date.
 * bind routes every kind to bindRecord, which fills the placeholders of the SQL from createQuery.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Record;

import app.invalidation.Database;
import app.invalidation.EntityWriteAdapter;
import sqlite.SqlStatement;

public final class RecordDeleteUpdateAdapter extends EntityWriteAdapter {
    public final int kind;

    public RecordDeleteUpdateAdapter(Database database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindRecord(sqlStatement, (Record) obj);
                return;
            default:
                bindRecord(sqlStatement, (Record) obj);
                return;
        }
    }

    public final void bindRecord(SqlStatement sqlStatement, Record record) {
        switch (this.kind) {
            case 0:
                // A null date binds NULL, and in SQL `date` = NULL is never true, so no row is
                // deleted.
                if (record.getDate() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(record.getDate(), 1);
                }
                return;
            default:
                // Slots 1 to 6 take study, simple, general, difficult, again and count in the
                // order the SET clause names them.
                sqlStatement.bindLong(1, record.getStudy());
                sqlStatement.bindLong(2, record.getSimple());
                sqlStatement.bindLong(3, record.getGeneral());
                sqlStatement.bindLong(4, record.getDifficult());
                sqlStatement.bindLong(5, record.getAgain());
                sqlStatement.bindLong(6, record.getCount());
                // The boolean is stored as 1 or 0; RecordQuery reads it back as true for any
                // nonzero value.
                sqlStatement.bindLong(7, record.isFinished() ? 1L : 0L);
                // The same date fills slot 8 for SET and slot 9 for WHERE, so the row keeps its
                // key; a null date binds NULL in both slots.
                if (record.getDate() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(record.getDate(), 8);
                }
                if (record.getDate() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(record.getDate(), 9);
                }
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `records` WHERE `date` = ?";
            default:
                return "UPDATE OR ABORT `records` SET `study` = ?,`simple` = ?,`general` = ?,`difficult` = ?,`again` = ?,`count` = ?,`is_finished` = ?,`date` = ? WHERE `date` = ?";
        }
    }
}
