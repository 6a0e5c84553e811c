/*
 * Runs a SqlQuery against the database of a DaoHolder and turns the cursor into one of three
 * shapes chosen by kind: a list of Card objects, a single Card or null, or an Integer from the
 * first column of the first row. call() dispatches on kind to queryCardList, getCard or
 * queryFirstInt, and each of these opens a cursor, maps it and closes it in a finally block. Kind
 * also fixes where sql.release() runs: kinds 0 to 6 release from finalize(), and every other kind
 * from the finally block of its mapping method. Through call(), only one of the two places
 * releases for each kind.
 */
package app.data.dao;

import android.database.Cursor;

import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Card;

import java.util.concurrent.Callable;

// Runs the card query selected by kind and maps the cursor rows to Card entities. Some kinds
// release the query as soon as it has run, the others only when this object is finalized.
public final class CardQuery implements Callable<Object> {
  /**
   * Picks both the mapping method that call() uses and whether the query is released after it runs
   * or in finalize(). Values outside 0 to 10 behave exactly like 7 and 8: they get a list, a
   * release in the finally block, and the default branch in finalize().
   */
  public final int kind;
  /**
   * Only its database field is used. Each mapping method casts it to Database and passes it with
   * sql to AppHelpersKt.rawQuery.
   */
  public final DaoHolder holder;
  /**
   * Each mapping method runs this same instance, and release() is called on it either in their
   * finally blocks or in finalize(), depending on kind.
   */
  public final SqlQuery sql;

  /**
   * Stores the arguments without checks, and no query runs until call().
   */
  public CardQuery(DaoHolder holder, SqlQuery sql, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.sql = sql;
  }

  @Override
  public final Object call() {
    // Kinds 1 and 3 yield an Integer, and kinds 6, 9 and 10 yield a Card or null. Everything else,
    // including negative kinds, yields an ArrayList of Card. For example, kind 9 runs getCard(),
    // which releases sql in its finally block because 9 is not 6.
    switch (kind) {
      case 0: return queryCardList();
      case 1: return queryFirstInt();
      case 2: return queryCardList();
      case 3: return queryFirstInt();
      case 4: return queryCardList();
      case 5: return queryCardList();
      case 6: return getCard();
      case 7: return queryCardList();
      case 8: return queryCardList();
      case 9: return getCard();
      case 10: return getCard();
      default: return queryCardList();
    }
  }

  @Override
  public final void finalize() throws Throwable {
    // These cases cover exactly the kinds whose mapping method skips the release, so the query for
    // those objects is released here. Kinds 1 and 3 reach queryFirstInt(), which never releases.
    // All other kinds release in their mapping method and only defer to Object's finalizer here.
    switch (kind) {
      case 0: sql.release(); break;
      case 1: sql.release(); break;
      case 2: sql.release(); break;
      case 3: sql.release(); break;
      case 4: sql.release(); break;
      case 5: sql.release(); break;
      case 6: sql.release(); break;
      default: super.finalize(); break;
    }
  }

  /**
   * Maps every row to a Card in cursor order, and an empty result gives an empty list rather than
   * null. It is reached from call() for kinds 0, 2, 4, 5, 7, 8 and any kind above 10 or below 0.
   */
  public final java.util.ArrayList queryCardList() {
    // If rawQuery throws, the try is never entered, so neither close() nor release() in the
    // finally block runs.
    final Cursor _cursor = AppHelpersKt.rawQuery((Database) holder.database, sql);
    try {
      // Positions are looked up by column name, not by order, so the SELECT order of the query
      // does not matter. They are computed once before the loop and reused for every row, and the
      // lookups run even when the result has zero rows.
      final int _indexTitle = AppHelpersKt.getColumnIndexOrThrow(_cursor, "title");
      final int _indexText = AppHelpersKt.getColumnIndexOrThrow(_cursor, "text");
      final int _indexType = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type");
      final int _indexTypeAlias = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type_alias");
      final int _indexId = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
      final int _indexUuid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "uuid");
      final int _indexCreated = AppHelpersKt.getColumnIndexOrThrow(_cursor, "created");
      final int _indexTags = AppHelpersKt.getColumnIndexOrThrow(_cursor, "tags");
      final int _indexHash = AppHelpersKt.getColumnIndexOrThrow(_cursor, "hash");
      final int _indexMemory = AppHelpersKt.getColumnIndexOrThrow(_cursor, "is_memory");
      final int _indexMemoryMode = AppHelpersKt.getColumnIndexOrThrow(_cursor, "memory_mode");
      final int _indexFamiliarity = AppHelpersKt.getColumnIndexOrThrow(_cursor, "familiarity");
      final int _indexLastTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "last_time");
      final int _indexNextTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "next_time");
      final int _indexSimple = AppHelpersKt.getColumnIndexOrThrow(_cursor, "simple");
      final int _indexGeneral = AppHelpersKt.getColumnIndexOrThrow(_cursor, "general");
      final int _indexDifficult = AppHelpersKt.getColumnIndexOrThrow(_cursor, "difficult");
      final int _indexAgain = AppHelpersKt.getColumnIndexOrThrow(_cursor, "again");
      final int _indexIncorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "incorrect");
      final int _indexCorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "correct");
      final int _indexAccuracy = AppHelpersKt.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _indexRecords = AppHelpersKt.getColumnIndexOrThrow(_cursor, "records");
      final int _indexStatus = AppHelpersKt.getColumnIndexOrThrow(_cursor, "status");
      // getCount() only sets the initial capacity, and the list still grows through add().
      final java.util.ArrayList _result = new java.util.ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Card _item;
        final String _tmpTitle;
        // _isNullTitle is reused as a scratch flag for every nullable text column below, not only
        // for title.
        boolean _isNullTitle = false;
        // Text columns are checked with isNull first, so a SQL NULL becomes Java null explicitly.
        // The numeric columns further down have no such check and are read straight with getInt,
        // getLong or getDouble.
        _isNullTitle = _cursor.isNull(_indexTitle);
        if (_isNullTitle) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_indexTitle);
        }
        final String _tmpText;
        _isNullTitle = _cursor.isNull(_indexText);
        if (_isNullTitle) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_indexText);
        }
        final String _tmpType;
        _isNullTitle = _cursor.isNull(_indexType);
        if (_isNullTitle) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_indexType);
        }
        final String _tmpTypeAlias;
        _isNullTitle = _cursor.isNull(_indexTypeAlias);
        if (_isNullTitle) {
          _tmpTypeAlias = null;
        } else {
          _tmpTypeAlias = _cursor.getString(_indexTypeAlias);
        }
        // Only the four text fields go through the constructor, and id and every later field are
        // set afterwards through setters.
        _item = new Card(_tmpTitle,_tmpText,_tmpType,_tmpTypeAlias);
        final int _tmpId;
        _tmpId = _cursor.getInt(_indexId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        _isNullTitle = _cursor.isNull(_indexUuid);
        if (_isNullTitle) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_indexUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_indexCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpTags;
        _isNullTitle = _cursor.isNull(_indexTags);
        if (_isNullTitle) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_indexTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpHash;
        _isNullTitle = _cursor.isNull(_indexHash);
        if (_isNullTitle) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_indexHash);
        }
        _item.setHash(_tmpHash);
        final boolean _tmpIsMemory;
        final int _tmp;
        // is_memory is stored as an integer, and any nonzero value counts as true: 1 and 2 both
        // give true, and only 0 gives false.
        _tmp = _cursor.getInt(_indexMemory);
        _tmpIsMemory = _tmp != 0;
        _item.setMemory(_tmpIsMemory);
        final int _tmpMemoryMode;
        _tmpMemoryMode = _cursor.getInt(_indexMemoryMode);
        _item.setMemoryMode(_tmpMemoryMode);
        final int _tmpFamiliarity;
        _tmpFamiliarity = _cursor.getInt(_indexFamiliarity);
        _item.setFamiliarity(_tmpFamiliarity);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_indexLastTime);
        _item.setLastTime(_tmpLastTime);
        final long _tmpNextTime;
        _tmpNextTime = _cursor.getLong(_indexNextTime);
        _item.setNextTime(_tmpNextTime);
        final int _tmpSimple;
        _tmpSimple = _cursor.getInt(_indexSimple);
        _item.setSimple(_tmpSimple);
        final int _tmpGeneral;
        _tmpGeneral = _cursor.getInt(_indexGeneral);
        _item.setGeneral(_tmpGeneral);
        final int _tmpDifficult;
        _tmpDifficult = _cursor.getInt(_indexDifficult);
        _item.setDifficult(_tmpDifficult);
        final int _tmpAgain;
        _tmpAgain = _cursor.getInt(_indexAgain);
        _item.setAgain(_tmpAgain);
        final int _tmpIncorrect;
        _tmpIncorrect = _cursor.getInt(_indexIncorrect);
        _item.setIncorrect(_tmpIncorrect);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_indexCorrect);
        _item.setCorrect(_tmpCorrect);
        final double _tmpAccuracy;
        // accuracy is the only column read as a double.
        _tmpAccuracy = _cursor.getDouble(_indexAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpRecords;
        _isNullTitle = _cursor.isNull(_indexRecords);
        if (_isNullTitle) {
          _tmpRecords = null;
        } else {
          _tmpRecords = _cursor.getString(_indexRecords);
        }
        _item.setRecords(_tmpRecords);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_indexStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing comes before the release, and both steps run even if a column lookup or a row
      // mapping throws.
      _cursor.close();
      // Kinds 0, 2, 4 and 5 keep the query until finalize().
      if (kind != 0 && kind != 2 && kind != 4 && kind != 5) {
        sql.release();
      }
    }
  }

  /**
   * Returns column 0 of the first row boxed as an Integer, or 0 when there are no rows, so an
   * empty result cannot be told apart from a stored 0. It is reached for kinds 1 and 3 and never
   * releases sql, which finalize() does for those kinds.
   */
  public final Integer queryFirstInt() {
    final Cursor _cursor = AppHelpersKt.rawQuery((Database) holder.database, sql);
    try {
      final Integer _result;
      // moveToFirst() is false for an empty result, which picks the 0 branch, and any rows after
      // the first are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row to a Card, returns null when there is none, and ignores later rows. It
   * is reached for kinds 6, 9 and 10.
   */
  public final Card getCard() {
    final Cursor _cursor = AppHelpersKt.rawQuery((Database) holder.database, sql);
    try {
      // Uses the same lookups by name as queryCardList(), done before moveToFirst(), so they also
      // run when the result is empty.
      final int _indexTitle = AppHelpersKt.getColumnIndexOrThrow(_cursor, "title");
      final int _indexText = AppHelpersKt.getColumnIndexOrThrow(_cursor, "text");
      final int _indexType = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type");
      final int _indexTypeAlias = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type_alias");
      final int _indexId = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
      final int _indexUuid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "uuid");
      final int _indexCreated = AppHelpersKt.getColumnIndexOrThrow(_cursor, "created");
      final int _indexTags = AppHelpersKt.getColumnIndexOrThrow(_cursor, "tags");
      final int _indexHash = AppHelpersKt.getColumnIndexOrThrow(_cursor, "hash");
      final int _indexMemory = AppHelpersKt.getColumnIndexOrThrow(_cursor, "is_memory");
      final int _indexMemoryMode = AppHelpersKt.getColumnIndexOrThrow(_cursor, "memory_mode");
      final int _indexFamiliarity = AppHelpersKt.getColumnIndexOrThrow(_cursor, "familiarity");
      final int _indexLastTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "last_time");
      final int _indexNextTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "next_time");
      final int _indexSimple = AppHelpersKt.getColumnIndexOrThrow(_cursor, "simple");
      final int _indexGeneral = AppHelpersKt.getColumnIndexOrThrow(_cursor, "general");
      final int _indexDifficult = AppHelpersKt.getColumnIndexOrThrow(_cursor, "difficult");
      final int _indexAgain = AppHelpersKt.getColumnIndexOrThrow(_cursor, "again");
      final int _indexIncorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "incorrect");
      final int _indexCorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "correct");
      final int _indexAccuracy = AppHelpersKt.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _indexRecords = AppHelpersKt.getColumnIndexOrThrow(_cursor, "records");
      final int _indexStatus = AppHelpersKt.getColumnIndexOrThrow(_cursor, "status");
      final Card _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        // Unlike queryCardList(), each nullable column here has its own flag, but the mapping is
        // the same field for field.
        final boolean _isNullTitle;
        _isNullTitle = _cursor.isNull(_indexTitle);
        if (_isNullTitle) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_indexTitle);
        }
        final String _tmpText;
        final boolean _isNullText;
        _isNullText = _cursor.isNull(_indexText);
        if (_isNullText) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_indexText);
        }
        final String _tmpType;
        final boolean _isNullType;
        _isNullType = _cursor.isNull(_indexType);
        if (_isNullType) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_indexType);
        }
        final String _tmpTypeAlias;
        final boolean _isNullTypeAlias;
        _isNullTypeAlias = _cursor.isNull(_indexTypeAlias);
        if (_isNullTypeAlias) {
          _tmpTypeAlias = null;
        } else {
          _tmpTypeAlias = _cursor.getString(_indexTypeAlias);
        }
        _result = new Card(_tmpTitle,_tmpText,_tmpType,_tmpTypeAlias);
        final int _tmpId;
        _tmpId = _cursor.getInt(_indexId);
        _result.setId(_tmpId);
        final String _tmpUuid;
        final boolean _isNullUuid;
        _isNullUuid = _cursor.isNull(_indexUuid);
        if (_isNullUuid) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_indexUuid);
        }
        _result.setUuid(_tmpUuid);
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_indexCreated);
        _result.setCreated(_tmpCreated);
        final String _tmpTags;
        final boolean _isNullTags;
        _isNullTags = _cursor.isNull(_indexTags);
        if (_isNullTags) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_indexTags);
        }
        _result.setTags(_tmpTags);
        final String _tmpHash;
        final boolean _isNullHash;
        _isNullHash = _cursor.isNull(_indexHash);
        if (_isNullHash) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_indexHash);
        }
        _result.setHash(_tmpHash);
        final boolean _tmpIsMemory;
        final int _tmp;
        _tmp = _cursor.getInt(_indexMemory);
        _tmpIsMemory = _tmp != 0;
        _result.setMemory(_tmpIsMemory);
        final int _tmpMemoryMode;
        _tmpMemoryMode = _cursor.getInt(_indexMemoryMode);
        _result.setMemoryMode(_tmpMemoryMode);
        final int _tmpFamiliarity;
        _tmpFamiliarity = _cursor.getInt(_indexFamiliarity);
        _result.setFamiliarity(_tmpFamiliarity);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_indexLastTime);
        _result.setLastTime(_tmpLastTime);
        final long _tmpNextTime;
        _tmpNextTime = _cursor.getLong(_indexNextTime);
        _result.setNextTime(_tmpNextTime);
        final int _tmpSimple;
        _tmpSimple = _cursor.getInt(_indexSimple);
        _result.setSimple(_tmpSimple);
        final int _tmpGeneral;
        _tmpGeneral = _cursor.getInt(_indexGeneral);
        _result.setGeneral(_tmpGeneral);
        final int _tmpDifficult;
        _tmpDifficult = _cursor.getInt(_indexDifficult);
        _result.setDifficult(_tmpDifficult);
        final int _tmpAgain;
        _tmpAgain = _cursor.getInt(_indexAgain);
        _result.setAgain(_tmpAgain);
        final int _tmpIncorrect;
        _tmpIncorrect = _cursor.getInt(_indexIncorrect);
        _result.setIncorrect(_tmpIncorrect);
        final int _tmpCorrect;
        _tmpCorrect = _cursor.getInt(_indexCorrect);
        _result.setCorrect(_tmpCorrect);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_indexAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final String _tmpRecords;
        final boolean _isNullRecords;
        _isNullRecords = _cursor.isNull(_indexRecords);
        if (_isNullRecords) {
          _tmpRecords = null;
        } else {
          _tmpRecords = _cursor.getString(_indexRecords);
        }
        _result.setRecords(_tmpRecords);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_indexStatus);
        _result.setStatus(_tmpStatus);
      } else {
        // An empty result gives null rather than an exception, so callers of kinds 6, 9 and 10
        // need a null check.
        _result = null;
      }
      return _result;
    } finally {
      // As a trace, kinds 9 and 10 release sql here right after the cursor closes, while kind 6
      // skips it and finalize() releases it instead.
      _cursor.close();
      // Kind 6 keeps the query until finalize().
      if (kind != 6) {
        sql.release();
      }
    }
  }
}
