/*
 * Gives the SQL for two dictionary deletions by kind: 0 removes the row whose id is bound to the
 * one placeholder, any other kind removes every row.
 */
package app.data.dao;

import app.invalidation.Database;
import statement.LayerBaseBase;

public final class DictionaryDeleteStatement extends LayerBaseBase {
    public final int kind;

    public DictionaryDeleteStatement(Database database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM dictionaries WHERE id =?";
            default:
                return "DELETE FROM dictionaries";
        }
    }
}
