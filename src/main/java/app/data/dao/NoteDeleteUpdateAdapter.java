/*
 * Binds a Note to a delete or update statement chosen by kind: 0 deletes by id, any other kind
 * rewrites content, cid, id and created of the row with that id. bind routes every kind to
 * bindNote, which fills the placeholders of the SQL from createQuery.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Note;

import app.invalidation.Database;
import app.invalidation.EntityWriteAdapter;
import sqlite.SqlStatement;

public final class NoteDeleteUpdateAdapter extends EntityWriteAdapter {
    public final int kind;

    public NoteDeleteUpdateAdapter(Database database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindNote(sqlStatement, (Note) obj);
                return;
            default:
                bindNote(sqlStatement, (Note) obj);
                return;
        }
    }

    /**
     * The update's five slots follow the SQL: content, or NULL when absent, then cid, id and
     * created, and finally id again for WHERE, so the note keeps its id. bindString takes the
     * value before the index.
     */
    public final void bindNote(SqlStatement sqlStatement, Note note) {
        switch (this.kind) {
            case 0:
                sqlStatement.bindLong(1, note.getId());
                return;
            default:
                if (note.getContent() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(note.getContent(), 1);
                }
                sqlStatement.bindLong(2, note.getCid());
                sqlStatement.bindLong(3, note.getId());
                sqlStatement.bindLong(4, note.getCreated());
                sqlStatement.bindLong(5, note.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `notes` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `notes` SET `content` = ?,`cid` = ?,`id` = ?,`created` = ? WHERE `id` = ?";
        }
    }
}
