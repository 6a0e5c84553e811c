/*
 * Gives the SQL for two record statements by kind. Kind 0 adds the first bound value to study for
 * the row whose date is bound second, e.g. study 5 with 3 bound becomes 8. Any other kind deletes
 * every record.
 */
package app.data.dao;

import app.invalidation.Database;
import statement.LayerBaseBase;

public final class RecordStudyUpdateStatement extends LayerBaseBase {
    public final int kind;

    public RecordStudyUpdateStatement(Database database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE records SET study = study + ? WHERE date =? ";
            default:
                return "DELETE FROM records";
        }
    }
}
