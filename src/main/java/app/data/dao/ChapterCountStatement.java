/*
 * Supplies the SQL for two fixed chapter statements by kind: 0 sets count for one id, binding the
 * new count first and the id second; any other kind deletes every chapter row.
 */
package app.data.dao;

import app.invalidation.Database;
import statement.LayerBaseBase;

public final class ChapterCountStatement extends LayerBaseBase {
    public final int kind;

    public ChapterCountStatement(Database database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE chapters SET count = ? WHERE id =? ";
            default:
                return "DELETE FROM chapters";
        }
    }
}
