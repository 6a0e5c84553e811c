/*
 * Binds an Exercise into a delete or an update statement on the exercises table, with kind
 * choosing which. Kind 0 deletes by id, and every other kind rewrites all eight columns of the row
 * with that id. createQuery gives the SQL, and bind fills its placeholders in the same positions.
 */
package app.data.dao;

import cn.rendanix.app.data.entity.Exercise;

import app.invalidation.DeleteOrUpdateAdapter;
import app.invalidation.Database;

import sqlite.SqlStatement;

public final class ExerciseEntityAdapter extends DeleteOrUpdateAdapter {
   public final int kind;

   public ExerciseEntityAdapter(Database _db, int kind) {
      super(_db, 0);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch(this.kind) {
      case 0:
         return "DELETE FROM `exercises` WHERE `id` = ?";
      default:
         return "UPDATE OR ABORT `exercises` SET `name` = ?,`book_id` = ?,`id` = ?,`description` = ?,`countdown` = ?,`count` = ?,`order` = ?,`pid` = ? WHERE `id` = ?";
      }
   }

   @Override
   public final void bind(SqlStatement statement, Object entity) {
      switch(this.kind) {
      case 0:
         // Both branches cast to Exercise, so any other entity type fails with ClassCastException
         // before anything is bound.
         this.bindExercise(statement, (Exercise)entity);
         break;
      default:
         this.bindExercise(statement, (Exercise)entity);
      }

   }

   public final void bindExercise(SqlStatement statement, Exercise entity) {
      switch(this.kind) {
      case 0:
         statement.bindLong(1, entity.getId());
         break;
      default:
         if (entity.getName() == null) {
            statement.bindNull(1);
         } else {
            // Here bindString takes the value first and the index second, unlike bindLong.
            statement.bindString(entity.getName(), 1);
         }

         statement.bindLong(2, entity.getBookId());
         // The id is bound twice: position 3 is the new id value and position 9 is the WHERE key,
         // so an unchanged id rewrites the row in place.
         statement.bindLong(3, entity.getId());
         if (entity.getDescription() == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(entity.getDescription(), 4);
         }

         statement.bindLong(5, entity.getCountdown());
         statement.bindLong(6, entity.getCount());
         statement.bindLong(7, entity.getOrder());
         statement.bindLong(8, entity.getPid());
         statement.bindLong(9, entity.getId());
      }

   }
}
