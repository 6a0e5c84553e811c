/*
 * Runs a prepared exercises query on the database held by a Dao and maps each result row to an
 * Exercise, returning them in cursor order as an ArrayList. call is the Callable entry point and,
 * for every kind, delegates to queryExercises. The two kinds read rows identically and differ only
 * in when the query object is released. Other kinds release it at the end of each read, while kind
 * 0 leaves it to finalize.
 */
package app.data.dao;

import android.database.Cursor;

import app.invalidation.SqlQuery;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Exercise;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ExerciseListQuery implements Callable {
   /**
    * 0 defers releasing the query to finalize; any other value releases it at the end of each
    * read.
    */
   public final int kind;
   public final Dao database;
   public final SqlQuery statement;

   public ExerciseListQuery(Dao dao, SqlQuery query, int kind) {
      this.kind = kind;
      this.database = dao;
      this.statement = query;
   }

   public final ArrayList queryExercises() {
      int kind = this.kind;
      SqlQuery statement = this.statement;
      Dao dao = this.database;
      Cursor _cursor;
      int _cursorIndexOfName;
      int _cursorIndexOfBookId;
      int _cursorIndexOfId;
      int _cursorIndexOfDescription;
      int _cursorIndexOfCountdown;
      int _cursorIndexOfCount;
      int _cursorIndexOfOrder;
      int _cursorIndexOfPid;
      ArrayList _result;
      switch (kind) {
         case 0:
            _cursor = AppHelpersKt.rawQuery(dao.database, statement);

            try {
               // Columns are located by name, so the query may select them in any order; the eight
               // indexes are resolved once per cursor rather than once per row.
               _cursorIndexOfName = AppHelpersKt.getColumnIndexOrThrow(_cursor, "name");
               _cursorIndexOfBookId = AppHelpersKt.getColumnIndexOrThrow(_cursor, "book_id");
               _cursorIndexOfId = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
               _cursorIndexOfDescription = AppHelpersKt.getColumnIndexOrThrow(_cursor, "description");
               _cursorIndexOfCountdown = AppHelpersKt.getColumnIndexOrThrow(_cursor, "countdown");
               _cursorIndexOfCount = AppHelpersKt.getColumnIndexOrThrow(_cursor, "count");
               _cursorIndexOfOrder = AppHelpersKt.getColumnIndexOrThrow(_cursor, "order");
               _cursorIndexOfPid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "pid");
               // The list is presized to the row count; an empty result gives an empty list, not
               // null.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpName;
                  // Only name and description are checked for NULL and keep it as null; the six
                  // integer columns are read with getInt without a check.
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  int _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  // Name and book id go through the constructor and the other six fields are set
                  // afterwards, e.g. a row with name NULL, book_id 4 and id 9 yields
                  // Exercise(null, 4) with id 9.
                  Exercise _item = new Exercise(_tmpName, _tmpBookId);
                  _item.setId(_cursor.getInt(_cursorIndexOfId));
                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  _item.setDescription(_tmpDescription);
                  _item.setCountdown(_cursor.getInt(_cursorIndexOfCountdown));
                  _item.setCount(_cursor.getInt(_cursorIndexOfCount));
                  _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
                  _item.setPid(_cursor.getInt(_cursorIndexOfPid));
                  _result.add(_item);
               }
            } finally {
               // Closing in finally frees the cursor even when a column lookup or a row mapping
               // throws; in that case nothing is returned.
               _cursor.close();
            }

            // The query itself is not released here; for this kind, finalize does that.
            return _result;
         default:
            _cursor = AppHelpersKt.rawQuery(dao.database, statement);

            try {
               _cursorIndexOfName = AppHelpersKt.getColumnIndexOrThrow(_cursor, "name");
               _cursorIndexOfBookId = AppHelpersKt.getColumnIndexOrThrow(_cursor, "book_id");
               _cursorIndexOfId = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
               _cursorIndexOfDescription = AppHelpersKt.getColumnIndexOrThrow(_cursor, "description");
               _cursorIndexOfCountdown = AppHelpersKt.getColumnIndexOrThrow(_cursor, "countdown");
               _cursorIndexOfCount = AppHelpersKt.getColumnIndexOrThrow(_cursor, "count");
               _cursorIndexOfOrder = AppHelpersKt.getColumnIndexOrThrow(_cursor, "order");
               _cursorIndexOfPid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "pid");
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  int _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                  Exercise _item = new Exercise(_tmpName, _tmpBookId);
                  _item.setId(_cursor.getInt(_cursorIndexOfId));
                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  _item.setDescription(_tmpDescription);
                  _item.setCountdown(_cursor.getInt(_cursorIndexOfCountdown));
                  _item.setCount(_cursor.getInt(_cursorIndexOfCount));
                  _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
                  _item.setPid(_cursor.getInt(_cursorIndexOfPid));
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
               // Other kinds release the query right after reading it
               statement.release();
            }

            return _result;
      }
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0:
         // Both kinds run the same read; the kind matters only for release timing, inside the read
         // and in finalize.
         return this.queryExercises();
      default:
         return this.queryExercises();
      }
   }

   @Override
   public final void finalize() throws Throwable {
      // Only kind 0 releases here, matching the read path that skips release for it; other kinds
      // go to the superclass because they already released after reading.
      switch(this.kind) {
      case 0:
         // Kind 0 releases its query only when collected
         this.statement.release();
         break;
      default:
         super.finalize();
      }

   }
}
