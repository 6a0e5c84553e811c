/*
 * Supplies the SQL text for deletes on the relations table by kind. Kinds 0 and 5, and every kind
 * outside 0 to 5, remove one mid's rows of a fixed type. Kind 1 matches cid, mid and type, 2
 * matches uid, 3 matches cid, and 4 clears the table.
 */
package app.data.dao;

import app.invalidation.Database;

public final class RelationDeleteStatement extends appmenu.LayerBaseBase {
   public final int kind;

   public RelationDeleteStatement(Database _db, int kind) {
      super(_db);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch(this.kind) {
      case 0:
         return "DELETE FROM relations where mid = ? AND type= 'EXERCISE'";
      case 1:
         return "DELETE FROM relations WHERE cid =? AND mid=? AND type=?";
      case 2:
         return "DELETE FROM relations WHERE uid =?";
      case 3:
         return "DELETE FROM relations WHERE cid =?";
      case 4:
         return "DELETE FROM relations";
      case 5:
         return "DELETE FROM relations where mid = ? AND type= 'BOOK'";
      default:
         return "DELETE FROM relations where mid = ? AND type= 'CHAPTER'";
      }
   }
}
