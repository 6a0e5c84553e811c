/*
 * Supplies the SQL for a reusable exercise delete statement: kind 0 removes the single row whose
 * id is bound at parameter 1, and any other kind removes every exercise.
 */
package app.dao;

import app.base.LayerBaseBase;
import app.invalidation.Database;

public final class ExerciseDeleteStatement extends LayerBaseBase {
    public final int kind;

    public ExerciseDeleteStatement(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM exercises WHERE id =?";
            default:
                return "DELETE FROM exercises";
        }
    }
}
