/*
 * Supplies the SQL text for a reusable statement on the exercises table: kind 0 sets one row's
 * count, binding count first and id second, and every other kind deletes all exercises.
 */
package app.data.dao;

import app.invalidation.Database;

public final class ExerciseCountStatement extends appmenu.LayerBaseBase {
   public final int kind;

   public ExerciseCountStatement(Database _db, int kind) {
      super(_db);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch(this.kind) {
      case 0:
         return "UPDATE exercises SET count = ? WHERE id =? ";
      default:
         return "DELETE FROM exercises";
      }
   }
}
