/*
 * Supplies the SQL for a reusable chapter delete statement: kind 0 removes the single row whose id
 * is bound at parameter 1, and any other kind removes every chapter.
 */
package app.dao;

import app.base.LayerBaseBase;
import app.invalidation.Database;

public final class ChapterDeleteStatement extends LayerBaseBase {
    public final int kind;

    public ChapterDeleteStatement(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM chapters WHERE id =?";
            default:
                return "DELETE FROM chapters";
        }
    }
}
