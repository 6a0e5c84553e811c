/*
 * Supplies the SQL text for one of three card statements, picked by variant, to the LayerBaseBase
 * statement holder.
 */
package app.data.dao;

import app.invalidation.Database;
import app.statement.LayerBaseBase;

public final class CardSqlStatement extends LayerBaseBase {
    // Selects which statement is created.
    public final int variant;

    public CardSqlStatement(Database database, int i) {
        super(database);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        // Variants 0 and 2 take the card id at bind position 1, while variant 1 takes no
        // parameters; any value other than 0 or 1 gives the mark-as-memory update.
        switch (this.variant) {
            case 0:
                return "DELETE FROM cards WHERE id =? ";
            case 1:
                return "DELETE FROM cards";
            default:
                return "UPDATE cards SET is_memory = 1 WHERE id =? ";
        }
    }
}
