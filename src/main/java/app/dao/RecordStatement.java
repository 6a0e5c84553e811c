/*
 * Supplies the SQL for two record statements: kind 0 adds a bound amount to study for one date,
 * and any other kind deletes all records.
 */
package app.dao;

import app.invalidation.Database;
import statement.LayerBaseBase;

public final class RecordStatement extends LayerBaseBase {
    // Selects which statement is built.
    public final int kind;

    public RecordStatement(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Position 1 is the amount and position 2 the date; binding 5 and a date raises
                // that day's study by 5.
                return "UPDATE records SET study = study + ? WHERE date =? ";
            default:
                return "DELETE FROM records";
        }
    }

}
