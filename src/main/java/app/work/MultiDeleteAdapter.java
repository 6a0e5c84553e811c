/*
 * Supplies one of three fixed SQL delete statements to its database-backed statement base, chosen
 * by kind; the caller binds the single placeholder.
 */
package app.work;

import app.invalidation.Database;
import app.statement.LayerBaseBase;

public final class MultiDeleteAdapter extends LayerBaseBase {
    // Selects which delete statement this adapter runs.
    public final int kind;
    public final Object target;

    public MultiDeleteAdapter(Object target, Database database, int kind) {
        super(database);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 1:
                // The bound value with '%' appended makes a LIKE prefix match, so this deletes
                // every node whose path begins with that value, the node itself included.
                return "DELETE FROM nodes WHERE path LIKE ? || '%' ";
            default:
                return "DELETE FROM cards WHERE id =?";
        }
    }
}
