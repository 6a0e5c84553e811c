/*
 * Builds and binds the SQL to delete or update one note by its id, as a CheckAdapter subclass that
 * the base adapter calls for each note.
 */
package app.dao;

import cn.rendanix.app.data.entity.Note;

import app.invalidation.CheckAdapter;
import app.invalidation.Database;
import sqlite.BoundStatement;

public final class NoteEntityAdapter extends CheckAdapter {
    // 0 deletes a note, any other value updates it.
    public final int kind;

    public NoteEntityAdapter(Database database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `notes` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `notes` SET `content` = ?,`cid` = ?,`id` = ?,`created` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void bindStatement(BoundStatement bind, Object note) {
        switch (kind) {
            case 0:
                bind(bind, (Note) note);
                break;
            default:
                bind(bind, (Note) note);
                break;
        }
    }

    public final void bind(BoundStatement bind, Note note) {
        switch (kind) {
            case 0:
                bind.bindLong(1, note.getId());
                break;
            default:
                // In the update, content is the only nullable value and is bound as NULL when
                // absent. The id fills position 3, setting the id column to its current value, and
                // position 5, the WHERE key; for a note with id 12 both are 12.
                if (note.getContent() == null) {
                    bind.bindNull(1);
                } else {
                    // bindString takes the value before the index, the reverse of bindLong.
                    bind.bindString(note.getContent(), 1);
                }
                bind.bindLong(2, note.getCid());
                bind.bindLong(3, note.getId());
                bind.bindLong(4, note.getCreated());
                bind.bindLong(5, note.getId());
                break;
        }
    }

}
