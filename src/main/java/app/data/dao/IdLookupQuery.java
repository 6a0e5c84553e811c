/*
 * Runs the holder's shared deleteStatement once inside a transaction and returns the value that
 * executeUpdateDelete reports. The row id is bound at position 1, and the key, or NULL when it is
 * null, at position 2.
 */
package app.data.dao;

import app.invalidation.Database;

import java.util.concurrent.Callable;

import sqlite.SqlStatement;

public final class IdLookupQuery implements Callable {
   public final ExerciseDaos holder;
   public final int rowId;
   public final String key;

   public IdLookupQuery(ExerciseDaos holder, int rowId, String key) {
      this.holder = holder;
      this.rowId = rowId;
      this.key = key;
   }

   @Override
   public final Object call() {
      ExerciseDaos daos = this.holder;
      appmenu.LayerBaseBase sharedStatement = daos.deleteStatement;
      SqlStatement _internalStmt = sharedStatement.acquire();
      _internalStmt.bindLong(1, this.rowId);
      if (this.key == null) {
         _internalStmt.bindNull(2);
      } else {
         _internalStmt.bindString(this.key, 2);
      }

      Database database = daos.database;
      database.beginTransaction();

      Integer result;
      try {
         result = _internalStmt.executeUpdateDelete();
         // The transaction is marked successful only after the statement has run, so a thrown
         // execute leaves it unmarked when it ends. The statement is handed back to its holder
         // after the transaction ends, whether or not execution succeeded.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         sharedStatement.release(_internalStmt);
      }

      return result;
   }
}
