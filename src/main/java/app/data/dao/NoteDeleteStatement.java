/*
 * Gives the SQL for two note deletions by kind: 0 removes the note whose id is bound to the one
 * placeholder, any other kind removes every note.
 */
package app.data.dao;

import app.invalidation.Database;
import statement.LayerBaseBase;

public final class NoteDeleteStatement extends LayerBaseBase {
    public final int kind;

    public NoteDeleteStatement(Database database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM Notes WHERE id =?";
            default:
                return "DELETE FROM Notes";
        }
    }
}
