/*
 * Holds one database together with helper objects built on it, each picked by a kind number.
 * IdLookupQuery takes both the database and deleteStatement from here to run its statement inside
 * a transaction.
 */
package app.data.dao;

import app.invalidation.Database;
import app.work.DatabaseHolder;

public final class ExerciseDaos {
   public final Database database;
   public final DatabaseHolder insertAdapter;
   public final RecordDeleteUpdateAdapter updateStatement;
   public final RecordStudyUpdateStatement deleteStatement;

   public ExerciseDaos(Database __db) {
      this.database = __db;
      this.insertAdapter = new DatabaseHolder(this, __db, 16);
      new RecordDeleteUpdateAdapter(__db, 0);
      this.updateStatement = new RecordDeleteUpdateAdapter(__db, 1);
      this.deleteStatement = new RecordStudyUpdateStatement(__db, 0);
      new RecordStudyUpdateStatement(__db, 1);
   }
}
