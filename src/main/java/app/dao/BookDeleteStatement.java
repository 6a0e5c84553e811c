/*
 * Supplies the SQL for a reusable book delete statement: kind 0 deletes the one row whose id is
 * bound at parameter 1, and any other kind empties the books table.
 */
package app.dao;

import app.base.LayerBaseBase;
import app.invalidation.Database;

public final class BookDeleteStatement extends LayerBaseBase {
    public final int kind;

    public BookDeleteStatement(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM books WHERE id =?";
            default:
                return "DELETE FROM books";
        }
    }
}
