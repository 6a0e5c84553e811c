/*
 * Supplies the SQL for one of the Notes delete statements, chosen by kind when the base class asks
 * for the query.
 */
package app.dao;

import app.invalidation.Database;
import statement.LayerBaseBase;

public final class NoteDeleteStatement extends LayerBaseBase {
    // Selects which delete statement is built.
    public final int kind;

    public NoteDeleteStatement(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM Notes WHERE id =?";
            case 1:
                return "DELETE FROM Notes WHERE cid =?";
            // Any kind other than 0 or 1 deletes every note; NoteDao uses 2 for this.
            default:
                return "DELETE FROM Notes";
        }
    }

}
