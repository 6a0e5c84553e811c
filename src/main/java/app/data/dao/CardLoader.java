/*
 * Runs one stored SQL query against a database taken from an owner object and turns the result
 * into either a list of Card objects or a single integer, depending on an integer mode fixed at
 * construction. call() is the entry point for callers that use it as a Callable: mode 4 reads one
 * integer from the first column of the first row, and every other mode goes through loadCards(),
 * which picks one of seven row readers. The seven readers map the same twenty-three columns onto a
 * Card in the same way and differ only in whether they release the query after closing the cursor.
 * The query is state shared by every path, released either by readCardsAndRelease() or in
 * finalize(), depending on the mode.
 */
package app.data.dao;

import android.database.Cursor;

import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Card;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object: an ArrayList of Card for list modes and a
 * boxed Integer for mode 4, and the caller must cast according to the mode the loader was built
 * with.
 */
public final class CardLoader implements Callable {
  /**
   * The one query run by every path in this class; a reader that releases it and finalize() both
   * act on this same instance.
   */
  public final SqlQuery query;
  /**
   * Chooses the branch in call(), loadCards() and finalize(); a value without its own case takes
   * each switch's default, so an unlisted mode such as 12 reads a Card list through
   * readCardsDefault() and finalize() then only calls super.finalize().
   */
  public final int mode;
  /**
   * Holder whose value field is cast to Database on every query; a value of another type makes the
   * cast throw ClassCastException before any cursor is opened.
   */
  public final TaggedWrapper owner;
  /**
   * Stores the three arguments without checking them; a null owner only shows up later, as a
   * NullPointerException when a read dereferences owner.value.
   */
  public CardLoader(final TaggedWrapper owner, final SqlQuery query, final int mode) {
    this.mode = mode;
    this.owner = owner;
    this.query = query;
  }

  // Modes 1, 2, 3 and 10 release the query right after reading; the others release it in finalize().
  public final ArrayList loadCards() {
    // Mode 4 has no case here and falls to default, so calling loadCards() directly with mode 4
    // returns a Card list instead of the integer call() returns. Example: mode 7 routes to
    // readCardsThird(), which closes its cursor but leaves the query for finalize().
    switch (this.mode) {
      case 0:
        return this.readCardsDefault();
      case 1:
        // Cases 1, 2, 3 and 10 all share readCardsAndRelease(), the only reader whose finally
        // block also releases the query.
        return this.readCardsAndRelease();
      case 2:
        return this.readCardsAndRelease();
      case 3:
        return this.readCardsAndRelease();
      case 5:
        // Cases 5 through 9 each have their own reader; their column mapping matches
        // readCardsDefault(), and none of them releases the query.
        return this.readCardsPlain();
      case 6:
        return this.readCardsAlt();
      case 7:
        return this.readCardsThird();
      case 8:
        return this.readCardsFourth();
      case 9:
        return this.readCardsFifth();
      case 10:
        return this.readCardsAndRelease();
      // Unlisted modes, such as 4 or 11, read through readCardsDefault(), which does not release
      // the query; for 4 and 11 finalize() does that instead.
      default:
        return this.readCardsDefault();
    }
  }

  /**
   * Mode 5's reader. Runs the query, turns every row into a Card and returns them in cursor order;
   * the cursor is closed in finally on both normal and exceptional exit, while the query is left
   * open for finalize() to release.
   */
  private ArrayList readCardsPlain() {
    final SqlQuery boundQuery = this.query;
    // rawQuery is called before the try, so if it throws there is no cursor yet and the finally
    // block does not run.
    final Cursor cursor = AppHelpersKt.rawQuery((Database) this.owner.value, boundQuery);
    try {
      // Column indexes are looked up by name once, before any row is read, so the select list may
      // order its columns freely; if a lookup throws, the finally block still closes the cursor.
      final int columnTitle = AppHelpersKt.getColumnIndexOrThrow(cursor, "title");
      final int columnText = AppHelpersKt.getColumnIndexOrThrow(cursor, "text");
      final int columnType = AppHelpersKt.getColumnIndexOrThrow(cursor, "type");
      final int columnTypeAlias = AppHelpersKt.getColumnIndexOrThrow(cursor, "type_alias");
      final int columnId = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
      final int columnUuid = AppHelpersKt.getColumnIndexOrThrow(cursor, "uuid");
      final int columnCreated = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
      final int columnTags = AppHelpersKt.getColumnIndexOrThrow(cursor, "tags");
      final int columnHash = AppHelpersKt.getColumnIndexOrThrow(cursor, "hash");
      final int columnIsMemory = AppHelpersKt.getColumnIndexOrThrow(cursor, "is_memory");
      final int columnMemoryMode = AppHelpersKt.getColumnIndexOrThrow(cursor, "memory_mode");
      final int columnFamiliarity = AppHelpersKt.getColumnIndexOrThrow(cursor, "familiarity");
      final int columnLastTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "last_time");
      final int columnNextTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "next_time");
      final int columnSimple = AppHelpersKt.getColumnIndexOrThrow(cursor, "simple");
      final int columnGeneral = AppHelpersKt.getColumnIndexOrThrow(cursor, "general");
      final int columnDifficult = AppHelpersKt.getColumnIndexOrThrow(cursor, "difficult");
      final int columnAgain = AppHelpersKt.getColumnIndexOrThrow(cursor, "again");
      final int columnIncorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "incorrect");
      final int columnCorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "correct");
      final int columnAccuracy = AppHelpersKt.getColumnIndexOrThrow(cursor, "accuracy");
      final int columnRecords = AppHelpersKt.getColumnIndexOrThrow(cursor, "records");
      final int columnStatus = AppHelpersKt.getColumnIndexOrThrow(cursor, "status");
      // Presized from getCount(); a query with no rows returns an empty list rather than null.
      final java.util.ArrayList _result = new java.util.ArrayList(cursor.getCount());
      // A new cursor starts before the first row, so moveToNext() visits each row once, in query
      // order, and returns false after the last, which ends the loop.
      while (cursor.moveToNext()) {
        final Card _item;
        final String title;
        // Text columns are checked with isNull first so that an SQL NULL reaches the Card as a
        // Java null instead of going through getString().
        if (cursor.isNull(columnTitle)) {
          title = null;
        } else {
          title = cursor.getString(columnTitle);
        }
        final String text;
        if (cursor.isNull(columnText)) {
          text = null;
        } else {
          text = cursor.getString(columnText);
        }
        final String type;
        if (cursor.isNull(columnType)) {
          type = null;
        } else {
          type = cursor.getString(columnType);
        }
        final String typeAlias;
        if (cursor.isNull(columnTypeAlias)) {
          typeAlias = null;
        } else {
          typeAlias = cursor.getString(columnTypeAlias);
        }
        // Only the four text fields go through the constructor; every other column is applied by
        // setters after the Card exists.
        _item = new Card(title, text, type, typeAlias);
        final int _tmpId;
        // Numeric columns skip the null check, so an SQL NULL there becomes whatever the cursor
        // returns for that getter on NULL, not a Java null.
        _tmpId = cursor.getInt(columnId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        if (cursor.isNull(columnUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = cursor.getString(columnUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpCreated;
        _tmpCreated = cursor.getLong(columnCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpTags;
        if (cursor.isNull(columnTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = cursor.getString(columnTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpHash;
        if (cursor.isNull(columnHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = cursor.getString(columnHash);
        }
        _item.setHash(_tmpHash);
        final boolean _tmpIsMemory;
        final int _tmp;
        _tmp = cursor.getInt(columnIsMemory);
        // Any nonzero stored integer maps to true: 1 or 2 gives true, and only 0 gives false.
        _tmpIsMemory = _tmp != 0;
        _item.setMemory(_tmpIsMemory);
        final int _tmpMemoryMode;
        _tmpMemoryMode = cursor.getInt(columnMemoryMode);
        _item.setMemoryMode(_tmpMemoryMode);
        final int _tmpFamiliarity;
        _tmpFamiliarity = cursor.getInt(columnFamiliarity);
        _item.setFamiliarity(_tmpFamiliarity);
        final long _tmpLastTime;
        _tmpLastTime = cursor.getLong(columnLastTime);
        _item.setLastTime(_tmpLastTime);
        final long _tmpNextTime;
        _tmpNextTime = cursor.getLong(columnNextTime);
        _item.setNextTime(_tmpNextTime);
        final int _tmpSimple;
        _tmpSimple = cursor.getInt(columnSimple);
        _item.setSimple(_tmpSimple);
        final int _tmpGeneral;
        _tmpGeneral = cursor.getInt(columnGeneral);
        _item.setGeneral(_tmpGeneral);
        final int _tmpDifficult;
        _tmpDifficult = cursor.getInt(columnDifficult);
        _item.setDifficult(_tmpDifficult);
        final int _tmpAgain;
        _tmpAgain = cursor.getInt(columnAgain);
        _item.setAgain(_tmpAgain);
        final int _tmpIncorrect;
        _tmpIncorrect = cursor.getInt(columnIncorrect);
        _item.setIncorrect(_tmpIncorrect);
        final int _tmpCorrect;
        _tmpCorrect = cursor.getInt(columnCorrect);
        _item.setCorrect(_tmpCorrect);
        final double _tmpAccuracy;
        _tmpAccuracy = cursor.getDouble(columnAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpRecords;
        if (cursor.isNull(columnRecords)) {
          _tmpRecords = null;
        } else {
          _tmpRecords = cursor.getString(columnRecords);
        }
        _item.setRecords(_tmpRecords);
        final int _tmpStatus;
        _tmpStatus = cursor.getInt(columnStatus);
        _item.setStatus(_tmpStatus);
        // The Card joins the list only after every setter has run, so a row whose read throws
        // part-way adds nothing, and the exception leaves the method.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the return and the exception path; the query is not released here.
      cursor.close();
    }
  }

  /**
   * Mode 6's reader, with the same twenty-three-column mapping as readCardsPlain(); it closes only
   * the cursor, so the query remains for finalize() to release.
   */
  private ArrayList readCardsAlt() {
    final SqlQuery boundQuery = this.query;
    // The database is taken from owner.value at call time and cast to Database; a value of another
    // type throws ClassCastException before any query runs.
    final Cursor cursor = AppHelpersKt.rawQuery((Database) this.owner.value, boundQuery);
    try {
      final int columnTitle = AppHelpersKt.getColumnIndexOrThrow(cursor, "title");
      final int columnText = AppHelpersKt.getColumnIndexOrThrow(cursor, "text");
      final int columnType = AppHelpersKt.getColumnIndexOrThrow(cursor, "type");
      final int columnTypeAlias = AppHelpersKt.getColumnIndexOrThrow(cursor, "type_alias");
      final int columnId = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
      final int columnUuid = AppHelpersKt.getColumnIndexOrThrow(cursor, "uuid");
      final int columnCreated = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
      final int columnTags = AppHelpersKt.getColumnIndexOrThrow(cursor, "tags");
      final int columnHash = AppHelpersKt.getColumnIndexOrThrow(cursor, "hash");
      final int columnIsMemory = AppHelpersKt.getColumnIndexOrThrow(cursor, "is_memory");
      final int columnMemoryMode = AppHelpersKt.getColumnIndexOrThrow(cursor, "memory_mode");
      final int columnFamiliarity = AppHelpersKt.getColumnIndexOrThrow(cursor, "familiarity");
      final int columnLastTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "last_time");
      final int columnNextTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "next_time");
      final int columnSimple = AppHelpersKt.getColumnIndexOrThrow(cursor, "simple");
      final int columnGeneral = AppHelpersKt.getColumnIndexOrThrow(cursor, "general");
      final int columnDifficult = AppHelpersKt.getColumnIndexOrThrow(cursor, "difficult");
      final int columnAgain = AppHelpersKt.getColumnIndexOrThrow(cursor, "again");
      final int columnIncorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "incorrect");
      final int columnCorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "correct");
      final int columnAccuracy = AppHelpersKt.getColumnIndexOrThrow(cursor, "accuracy");
      final int columnRecords = AppHelpersKt.getColumnIndexOrThrow(cursor, "records");
      final int columnStatus = AppHelpersKt.getColumnIndexOrThrow(cursor, "status");
      // Capacity equals the row count, so appending every row needs no resize; zero rows gives an
      // empty, non-null list.
      final java.util.ArrayList _result = new java.util.ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        final Card _item;
        final String title;
        if (cursor.isNull(columnTitle)) {
          title = null;
        } else {
          title = cursor.getString(columnTitle);
        }
        final String text;
        if (cursor.isNull(columnText)) {
          text = null;
        } else {
          text = cursor.getString(columnText);
        }
        final String type;
        if (cursor.isNull(columnType)) {
          type = null;
        } else {
          type = cursor.getString(columnType);
        }
        final String typeAlias;
        if (cursor.isNull(columnTypeAlias)) {
          typeAlias = null;
        } else {
          typeAlias = cursor.getString(columnTypeAlias);
        }
        // Card is built from title, text, type and type_alias in that argument order; all four are
        // Strings, so swapping two of them would compile and silently put the values in the wrong
        // fields.
        _item = new Card(title, text, type, typeAlias);
        final int _tmpId;
        _tmpId = cursor.getInt(columnId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        if (cursor.isNull(columnUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = cursor.getString(columnUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpCreated;
        // created, last_time and next_time use getLong to keep their full 64-bit width; an int
        // could not hold a stored value above 2147483647.
        _tmpCreated = cursor.getLong(columnCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpTags;
        if (cursor.isNull(columnTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = cursor.getString(columnTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpHash;
        if (cursor.isNull(columnHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = cursor.getString(columnHash);
        }
        _item.setHash(_tmpHash);
        final boolean _tmpIsMemory;
        final int _tmp;
        _tmp = cursor.getInt(columnIsMemory);
        // Turns the stored flag into a boolean: 0 becomes false, and 1 becomes true.
        _tmpIsMemory = _tmp != 0;
        _item.setMemory(_tmpIsMemory);
        final int _tmpMemoryMode;
        _tmpMemoryMode = cursor.getInt(columnMemoryMode);
        _item.setMemoryMode(_tmpMemoryMode);
        final int _tmpFamiliarity;
        _tmpFamiliarity = cursor.getInt(columnFamiliarity);
        _item.setFamiliarity(_tmpFamiliarity);
        final long _tmpLastTime;
        _tmpLastTime = cursor.getLong(columnLastTime);
        _item.setLastTime(_tmpLastTime);
        final long _tmpNextTime;
        _tmpNextTime = cursor.getLong(columnNextTime);
        _item.setNextTime(_tmpNextTime);
        final int _tmpSimple;
        _tmpSimple = cursor.getInt(columnSimple);
        _item.setSimple(_tmpSimple);
        final int _tmpGeneral;
        _tmpGeneral = cursor.getInt(columnGeneral);
        _item.setGeneral(_tmpGeneral);
        final int _tmpDifficult;
        _tmpDifficult = cursor.getInt(columnDifficult);
        _item.setDifficult(_tmpDifficult);
        final int _tmpAgain;
        _tmpAgain = cursor.getInt(columnAgain);
        _item.setAgain(_tmpAgain);
        final int _tmpIncorrect;
        _tmpIncorrect = cursor.getInt(columnIncorrect);
        _item.setIncorrect(_tmpIncorrect);
        final int _tmpCorrect;
        _tmpCorrect = cursor.getInt(columnCorrect);
        _item.setCorrect(_tmpCorrect);
        final double _tmpAccuracy;
        // Accuracy is read as a double, so a stored 0.75 stays 0.75 and an integer such as 1 comes
        // back as 1.0.
        _tmpAccuracy = cursor.getDouble(columnAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpRecords;
        if (cursor.isNull(columnRecords)) {
          _tmpRecords = null;
        } else {
          _tmpRecords = cursor.getString(columnRecords);
        }
        _item.setRecords(_tmpRecords);
        final int _tmpStatus;
        _tmpStatus = cursor.getInt(columnStatus);
        _item.setStatus(_tmpStatus);
        // Rows are appended in cursor order, so the list keeps whatever ordering the query itself
        // applies.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here frees the cursor even if a getter threw; the query itself stays open.
      cursor.close();
    }
  }

  /**
   * Mode 7's reader; column handling and result are the same as readCardsPlain(), and it too
   * leaves releasing the query to finalize().
   */
  private ArrayList readCardsThird() {
    final SqlQuery boundQuery = this.query;
    // The same query instance is run on each call, since this.query is final and shared by all
    // readers.
    final Cursor cursor = AppHelpersKt.rawQuery((Database) this.owner.value, boundQuery);
    try {
      // The index lookups sit inside the try, so a failing lookup still reaches the cursor.close()
      // below.
      final int columnTitle = AppHelpersKt.getColumnIndexOrThrow(cursor, "title");
      final int columnText = AppHelpersKt.getColumnIndexOrThrow(cursor, "text");
      final int columnType = AppHelpersKt.getColumnIndexOrThrow(cursor, "type");
      final int columnTypeAlias = AppHelpersKt.getColumnIndexOrThrow(cursor, "type_alias");
      final int columnId = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
      final int columnUuid = AppHelpersKt.getColumnIndexOrThrow(cursor, "uuid");
      final int columnCreated = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
      final int columnTags = AppHelpersKt.getColumnIndexOrThrow(cursor, "tags");
      final int columnHash = AppHelpersKt.getColumnIndexOrThrow(cursor, "hash");
      final int columnIsMemory = AppHelpersKt.getColumnIndexOrThrow(cursor, "is_memory");
      final int columnMemoryMode = AppHelpersKt.getColumnIndexOrThrow(cursor, "memory_mode");
      final int columnFamiliarity = AppHelpersKt.getColumnIndexOrThrow(cursor, "familiarity");
      final int columnLastTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "last_time");
      final int columnNextTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "next_time");
      final int columnSimple = AppHelpersKt.getColumnIndexOrThrow(cursor, "simple");
      final int columnGeneral = AppHelpersKt.getColumnIndexOrThrow(cursor, "general");
      final int columnDifficult = AppHelpersKt.getColumnIndexOrThrow(cursor, "difficult");
      final int columnAgain = AppHelpersKt.getColumnIndexOrThrow(cursor, "again");
      final int columnIncorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "incorrect");
      final int columnCorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "correct");
      final int columnAccuracy = AppHelpersKt.getColumnIndexOrThrow(cursor, "accuracy");
      final int columnRecords = AppHelpersKt.getColumnIndexOrThrow(cursor, "records");
      final int columnStatus = AppHelpersKt.getColumnIndexOrThrow(cursor, "status");
      final java.util.ArrayList _result = new java.util.ArrayList(cursor.getCount());
      // Each pass builds one Card from the current row; the loop ends when moveToNext() runs past
      // the last row.
      while (cursor.moveToNext()) {
        final Card _item;
        final String title;
        if (cursor.isNull(columnTitle)) {
          title = null;
        } else {
          title = cursor.getString(columnTitle);
        }
        final String text;
        if (cursor.isNull(columnText)) {
          text = null;
        } else {
          text = cursor.getString(columnText);
        }
        final String type;
        if (cursor.isNull(columnType)) {
          type = null;
        } else {
          type = cursor.getString(columnType);
        }
        final String typeAlias;
        if (cursor.isNull(columnTypeAlias)) {
          typeAlias = null;
        } else {
          typeAlias = cursor.getString(columnTypeAlias);
        }
        _item = new Card(title, text, type, typeAlias);
        final int _tmpId;
        _tmpId = cursor.getInt(columnId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        // uuid, tags, hash and records are text columns that keep SQL NULL as Java null, unlike
        // the numeric columns read with getInt, getLong or getDouble.
        if (cursor.isNull(columnUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = cursor.getString(columnUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpCreated;
        _tmpCreated = cursor.getLong(columnCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpTags;
        if (cursor.isNull(columnTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = cursor.getString(columnTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpHash;
        if (cursor.isNull(columnHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = cursor.getString(columnHash);
        }
        _item.setHash(_tmpHash);
        final boolean _tmpIsMemory;
        final int _tmp;
        _tmp = cursor.getInt(columnIsMemory);
        // The is_memory integer becomes a boolean by comparing it with 0, so a stored -1 also
        // yields true.
        _tmpIsMemory = _tmp != 0;
        _item.setMemory(_tmpIsMemory);
        final int _tmpMemoryMode;
        _tmpMemoryMode = cursor.getInt(columnMemoryMode);
        _item.setMemoryMode(_tmpMemoryMode);
        final int _tmpFamiliarity;
        _tmpFamiliarity = cursor.getInt(columnFamiliarity);
        _item.setFamiliarity(_tmpFamiliarity);
        final long _tmpLastTime;
        _tmpLastTime = cursor.getLong(columnLastTime);
        _item.setLastTime(_tmpLastTime);
        final long _tmpNextTime;
        _tmpNextTime = cursor.getLong(columnNextTime);
        _item.setNextTime(_tmpNextTime);
        final int _tmpSimple;
        // simple, general, difficult, again, incorrect and correct are int counters copied as
        // stored, with no range check while loading.
        _tmpSimple = cursor.getInt(columnSimple);
        _item.setSimple(_tmpSimple);
        final int _tmpGeneral;
        _tmpGeneral = cursor.getInt(columnGeneral);
        _item.setGeneral(_tmpGeneral);
        final int _tmpDifficult;
        _tmpDifficult = cursor.getInt(columnDifficult);
        _item.setDifficult(_tmpDifficult);
        final int _tmpAgain;
        _tmpAgain = cursor.getInt(columnAgain);
        _item.setAgain(_tmpAgain);
        final int _tmpIncorrect;
        _tmpIncorrect = cursor.getInt(columnIncorrect);
        _item.setIncorrect(_tmpIncorrect);
        final int _tmpCorrect;
        _tmpCorrect = cursor.getInt(columnCorrect);
        _item.setCorrect(_tmpCorrect);
        final double _tmpAccuracy;
        _tmpAccuracy = cursor.getDouble(columnAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpRecords;
        if (cursor.isNull(columnRecords)) {
          _tmpRecords = null;
        } else {
          _tmpRecords = cursor.getString(columnRecords);
        }
        _item.setRecords(_tmpRecords);
        final int _tmpStatus;
        _tmpStatus = cursor.getInt(columnStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; finalize() releases the query for mode 7.
      cursor.close();
    }
  }

  /**
   * Mode 8's reader; same mapping as the other readers and no release of the query, which
   * finalize() handles for mode 8.
   */
  private ArrayList readCardsFourth() {
    final SqlQuery boundQuery = this.query;
    // If rawQuery itself throws, the exception leaves this method directly, with no cursor to
    // close.
    final Cursor cursor = AppHelpersKt.rawQuery((Database) this.owner.value, boundQuery);
    try {
      final int columnTitle = AppHelpersKt.getColumnIndexOrThrow(cursor, "title");
      final int columnText = AppHelpersKt.getColumnIndexOrThrow(cursor, "text");
      final int columnType = AppHelpersKt.getColumnIndexOrThrow(cursor, "type");
      final int columnTypeAlias = AppHelpersKt.getColumnIndexOrThrow(cursor, "type_alias");
      final int columnId = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
      final int columnUuid = AppHelpersKt.getColumnIndexOrThrow(cursor, "uuid");
      final int columnCreated = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
      final int columnTags = AppHelpersKt.getColumnIndexOrThrow(cursor, "tags");
      final int columnHash = AppHelpersKt.getColumnIndexOrThrow(cursor, "hash");
      final int columnIsMemory = AppHelpersKt.getColumnIndexOrThrow(cursor, "is_memory");
      final int columnMemoryMode = AppHelpersKt.getColumnIndexOrThrow(cursor, "memory_mode");
      final int columnFamiliarity = AppHelpersKt.getColumnIndexOrThrow(cursor, "familiarity");
      final int columnLastTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "last_time");
      final int columnNextTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "next_time");
      final int columnSimple = AppHelpersKt.getColumnIndexOrThrow(cursor, "simple");
      final int columnGeneral = AppHelpersKt.getColumnIndexOrThrow(cursor, "general");
      final int columnDifficult = AppHelpersKt.getColumnIndexOrThrow(cursor, "difficult");
      final int columnAgain = AppHelpersKt.getColumnIndexOrThrow(cursor, "again");
      final int columnIncorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "incorrect");
      final int columnCorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "correct");
      final int columnAccuracy = AppHelpersKt.getColumnIndexOrThrow(cursor, "accuracy");
      final int columnRecords = AppHelpersKt.getColumnIndexOrThrow(cursor, "records");
      final int columnStatus = AppHelpersKt.getColumnIndexOrThrow(cursor, "status");
      // For a result of 3 rows the list starts with capacity 3 and ends with size 3, one Card per
      // row.
      final java.util.ArrayList _result = new java.util.ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        final Card _item;
        final String title;
        // A NULL title reaches the constructor as null; no default value is put in its place.
        if (cursor.isNull(columnTitle)) {
          title = null;
        } else {
          title = cursor.getString(columnTitle);
        }
        final String text;
        if (cursor.isNull(columnText)) {
          text = null;
        } else {
          text = cursor.getString(columnText);
        }
        final String type;
        if (cursor.isNull(columnType)) {
          type = null;
        } else {
          type = cursor.getString(columnType);
        }
        final String typeAlias;
        if (cursor.isNull(columnTypeAlias)) {
          typeAlias = null;
        } else {
          typeAlias = cursor.getString(columnTypeAlias);
        }
        // The constructor runs before id, uuid and the counters are read; the setters below then
        // write the stored values for those fields.
        _item = new Card(title, text, type, typeAlias);
        final int _tmpId;
        // id is read with getInt, so it is handled as a 32-bit value here.
        _tmpId = cursor.getInt(columnId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        if (cursor.isNull(columnUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = cursor.getString(columnUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpCreated;
        _tmpCreated = cursor.getLong(columnCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpTags;
        if (cursor.isNull(columnTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = cursor.getString(columnTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpHash;
        if (cursor.isNull(columnHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = cursor.getString(columnHash);
        }
        _item.setHash(_tmpHash);
        final boolean _tmpIsMemory;
        final int _tmp;
        _tmp = cursor.getInt(columnIsMemory);
        _tmpIsMemory = _tmp != 0;
        _item.setMemory(_tmpIsMemory);
        final int _tmpMemoryMode;
        _tmpMemoryMode = cursor.getInt(columnMemoryMode);
        _item.setMemoryMode(_tmpMemoryMode);
        final int _tmpFamiliarity;
        _tmpFamiliarity = cursor.getInt(columnFamiliarity);
        _item.setFamiliarity(_tmpFamiliarity);
        final long _tmpLastTime;
        _tmpLastTime = cursor.getLong(columnLastTime);
        _item.setLastTime(_tmpLastTime);
        // next_time is copied as stored; no comparison with the current time is made while
        // loading.
        final long _tmpNextTime;
        _tmpNextTime = cursor.getLong(columnNextTime);
        _item.setNextTime(_tmpNextTime);
        final int _tmpSimple;
        _tmpSimple = cursor.getInt(columnSimple);
        _item.setSimple(_tmpSimple);
        final int _tmpGeneral;
        _tmpGeneral = cursor.getInt(columnGeneral);
        _item.setGeneral(_tmpGeneral);
        final int _tmpDifficult;
        _tmpDifficult = cursor.getInt(columnDifficult);
        _item.setDifficult(_tmpDifficult);
        final int _tmpAgain;
        _tmpAgain = cursor.getInt(columnAgain);
        _item.setAgain(_tmpAgain);
        final int _tmpIncorrect;
        _tmpIncorrect = cursor.getInt(columnIncorrect);
        _item.setIncorrect(_tmpIncorrect);
        final int _tmpCorrect;
        _tmpCorrect = cursor.getInt(columnCorrect);
        _item.setCorrect(_tmpCorrect);
        final double _tmpAccuracy;
        _tmpAccuracy = cursor.getDouble(columnAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpRecords;
        if (cursor.isNull(columnRecords)) {
          _tmpRecords = null;
        } else {
          _tmpRecords = cursor.getString(columnRecords);
        }
        _item.setRecords(_tmpRecords);
        final int _tmpStatus;
        _tmpStatus = cursor.getInt(columnStatus);
        // status is the last column applied before the Card is added to the list.
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs before the list is handed back; the returned Cards hold values already read out and
      // no longer need the cursor.
      cursor.close();
    }
  }

  /**
   * Mode 9's reader; same row mapping as the others, cursor closed in finally, query left for
   * finalize().
   */
  private ArrayList readCardsFifth() {
    final SqlQuery boundQuery = this.query;
    // owner.value is read anew on each call, so the database used is whichever value the owner
    // holds at that moment.
    final Cursor cursor = AppHelpersKt.rawQuery((Database) this.owner.value, boundQuery);
    try {
      // Twenty-three indexes are resolved here in one block, so the work done per row is only
      // reads by position.
      final int columnTitle = AppHelpersKt.getColumnIndexOrThrow(cursor, "title");
      final int columnText = AppHelpersKt.getColumnIndexOrThrow(cursor, "text");
      final int columnType = AppHelpersKt.getColumnIndexOrThrow(cursor, "type");
      final int columnTypeAlias = AppHelpersKt.getColumnIndexOrThrow(cursor, "type_alias");
      final int columnId = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
      final int columnUuid = AppHelpersKt.getColumnIndexOrThrow(cursor, "uuid");
      final int columnCreated = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
      final int columnTags = AppHelpersKt.getColumnIndexOrThrow(cursor, "tags");
      final int columnHash = AppHelpersKt.getColumnIndexOrThrow(cursor, "hash");
      final int columnIsMemory = AppHelpersKt.getColumnIndexOrThrow(cursor, "is_memory");
      final int columnMemoryMode = AppHelpersKt.getColumnIndexOrThrow(cursor, "memory_mode");
      final int columnFamiliarity = AppHelpersKt.getColumnIndexOrThrow(cursor, "familiarity");
      final int columnLastTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "last_time");
      final int columnNextTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "next_time");
      final int columnSimple = AppHelpersKt.getColumnIndexOrThrow(cursor, "simple");
      final int columnGeneral = AppHelpersKt.getColumnIndexOrThrow(cursor, "general");
      final int columnDifficult = AppHelpersKt.getColumnIndexOrThrow(cursor, "difficult");
      final int columnAgain = AppHelpersKt.getColumnIndexOrThrow(cursor, "again");
      final int columnIncorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "incorrect");
      final int columnCorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "correct");
      final int columnAccuracy = AppHelpersKt.getColumnIndexOrThrow(cursor, "accuracy");
      final int columnRecords = AppHelpersKt.getColumnIndexOrThrow(cursor, "records");
      final int columnStatus = AppHelpersKt.getColumnIndexOrThrow(cursor, "status");
      final java.util.ArrayList _result = new java.util.ArrayList(cursor.getCount());
      // An empty cursor skips the loop entirely, and the presized empty list is returned.
      while (cursor.moveToNext()) {
        final Card _item;
        final String title;
        if (cursor.isNull(columnTitle)) {
          title = null;
        } else {
          title = cursor.getString(columnTitle);
        }
        final String text;
        if (cursor.isNull(columnText)) {
          text = null;
        } else {
          text = cursor.getString(columnText);
        }
        final String type;
        if (cursor.isNull(columnType)) {
          type = null;
        } else {
          type = cursor.getString(columnType);
        }
        final String typeAlias;
        if (cursor.isNull(columnTypeAlias)) {
          typeAlias = null;
        } else {
          typeAlias = cursor.getString(columnTypeAlias);
        }
        // Creating the Card from the four text columns first means every later setter in this pass
        // acts on this row's Card only.
        _item = new Card(title, text, type, typeAlias);
        final int _tmpId;
        _tmpId = cursor.getInt(columnId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        if (cursor.isNull(columnUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = cursor.getString(columnUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpCreated;
        _tmpCreated = cursor.getLong(columnCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpTags;
        if (cursor.isNull(columnTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = cursor.getString(columnTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpHash;
        if (cursor.isNull(columnHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = cursor.getString(columnHash);
        }
        _item.setHash(_tmpHash);
        final boolean _tmpIsMemory;
        final int _tmp;
        _tmp = cursor.getInt(columnIsMemory);
        // 0 maps to false; every other integer, positive or negative, maps to true.
        _tmpIsMemory = _tmp != 0;
        _item.setMemory(_tmpIsMemory);
        final int _tmpMemoryMode;
        _tmpMemoryMode = cursor.getInt(columnMemoryMode);
        _item.setMemoryMode(_tmpMemoryMode);
        final int _tmpFamiliarity;
        _tmpFamiliarity = cursor.getInt(columnFamiliarity);
        _item.setFamiliarity(_tmpFamiliarity);
        final long _tmpLastTime;
        _tmpLastTime = cursor.getLong(columnLastTime);
        _item.setLastTime(_tmpLastTime);
        final long _tmpNextTime;
        _tmpNextTime = cursor.getLong(columnNextTime);
        _item.setNextTime(_tmpNextTime);
        final int _tmpSimple;
        _tmpSimple = cursor.getInt(columnSimple);
        _item.setSimple(_tmpSimple);
        final int _tmpGeneral;
        _tmpGeneral = cursor.getInt(columnGeneral);
        _item.setGeneral(_tmpGeneral);
        final int _tmpDifficult;
        _tmpDifficult = cursor.getInt(columnDifficult);
        _item.setDifficult(_tmpDifficult);
        final int _tmpAgain;
        _tmpAgain = cursor.getInt(columnAgain);
        _item.setAgain(_tmpAgain);
        final int _tmpIncorrect;
        _tmpIncorrect = cursor.getInt(columnIncorrect);
        _item.setIncorrect(_tmpIncorrect);
        final int _tmpCorrect;
        _tmpCorrect = cursor.getInt(columnCorrect);
        _item.setCorrect(_tmpCorrect);
        final double _tmpAccuracy;
        _tmpAccuracy = cursor.getDouble(columnAccuracy);
        // accuracy keeps fractional values because it is read with getDouble rather than getInt.
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpRecords;
        if (cursor.isNull(columnRecords)) {
          _tmpRecords = null;
        } else {
          _tmpRecords = cursor.getString(columnRecords);
        }
        _item.setRecords(_tmpRecords);
        final int _tmpStatus;
        _tmpStatus = cursor.getInt(columnStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes only the cursor; mode 9 releases its query in finalize().
      cursor.close();
    }
  }

  /**
   * Shared by modes 1, 2, 3 and 10. Reads rows with the same mapping as the other readers; what
   * sets it apart is its finally block, which closes the cursor and then releases the query on
   * both the return and the exception path.
   */
  private ArrayList readCardsAndRelease() {
    final SqlQuery boundQuery = this.query;
    // boundQuery is a local reference, so the finally block releases exactly the query that was
    // run here.
    final Cursor cursor = AppHelpersKt.rawQuery((Database) this.owner.value, boundQuery);
    try {
      // The index lookups are inside the try, so even a failed lookup leads to both the close and
      // the release below.
      final int columnTitle = AppHelpersKt.getColumnIndexOrThrow(cursor, "title");
      final int columnText = AppHelpersKt.getColumnIndexOrThrow(cursor, "text");
      final int columnType = AppHelpersKt.getColumnIndexOrThrow(cursor, "type");
      final int columnTypeAlias = AppHelpersKt.getColumnIndexOrThrow(cursor, "type_alias");
      final int columnId = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
      final int columnUuid = AppHelpersKt.getColumnIndexOrThrow(cursor, "uuid");
      final int columnCreated = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
      final int columnTags = AppHelpersKt.getColumnIndexOrThrow(cursor, "tags");
      final int columnHash = AppHelpersKt.getColumnIndexOrThrow(cursor, "hash");
      final int columnIsMemory = AppHelpersKt.getColumnIndexOrThrow(cursor, "is_memory");
      final int columnMemoryMode = AppHelpersKt.getColumnIndexOrThrow(cursor, "memory_mode");
      final int columnFamiliarity = AppHelpersKt.getColumnIndexOrThrow(cursor, "familiarity");
      final int columnLastTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "last_time");
      final int columnNextTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "next_time");
      final int columnSimple = AppHelpersKt.getColumnIndexOrThrow(cursor, "simple");
      final int columnGeneral = AppHelpersKt.getColumnIndexOrThrow(cursor, "general");
      final int columnDifficult = AppHelpersKt.getColumnIndexOrThrow(cursor, "difficult");
      final int columnAgain = AppHelpersKt.getColumnIndexOrThrow(cursor, "again");
      final int columnIncorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "incorrect");
      final int columnCorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "correct");
      final int columnAccuracy = AppHelpersKt.getColumnIndexOrThrow(cursor, "accuracy");
      final int columnRecords = AppHelpersKt.getColumnIndexOrThrow(cursor, "records");
      final int columnStatus = AppHelpersKt.getColumnIndexOrThrow(cursor, "status");
      final java.util.ArrayList _result = new java.util.ArrayList(cursor.getCount());
      // Example: two rows produce a two-element list, and the query is released only after the
      // loop and return are reached or an exception leaves the try.
      while (cursor.moveToNext()) {
        final Card _item;
        final String title;
        if (cursor.isNull(columnTitle)) {
          title = null;
        } else {
          title = cursor.getString(columnTitle);
        }
        final String text;
        if (cursor.isNull(columnText)) {
          text = null;
        } else {
          text = cursor.getString(columnText);
        }
        final String type;
        if (cursor.isNull(columnType)) {
          type = null;
        } else {
          type = cursor.getString(columnType);
        }
        final String typeAlias;
        if (cursor.isNull(columnTypeAlias)) {
          typeAlias = null;
        } else {
          typeAlias = cursor.getString(columnTypeAlias);
        }
        _item = new Card(title, text, type, typeAlias);
        final int _tmpId;
        _tmpId = cursor.getInt(columnId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        if (cursor.isNull(columnUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = cursor.getString(columnUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpCreated;
        _tmpCreated = cursor.getLong(columnCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpTags;
        if (cursor.isNull(columnTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = cursor.getString(columnTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpHash;
        if (cursor.isNull(columnHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = cursor.getString(columnHash);
        }
        _item.setHash(_tmpHash);
        final boolean _tmpIsMemory;
        final int _tmp;
        _tmp = cursor.getInt(columnIsMemory);
        _tmpIsMemory = _tmp != 0;
        _item.setMemory(_tmpIsMemory);
        final int _tmpMemoryMode;
        _tmpMemoryMode = cursor.getInt(columnMemoryMode);
        _item.setMemoryMode(_tmpMemoryMode);
        final int _tmpFamiliarity;
        _tmpFamiliarity = cursor.getInt(columnFamiliarity);
        _item.setFamiliarity(_tmpFamiliarity);
        final long _tmpLastTime;
        _tmpLastTime = cursor.getLong(columnLastTime);
        _item.setLastTime(_tmpLastTime);
        final long _tmpNextTime;
        _tmpNextTime = cursor.getLong(columnNextTime);
        _item.setNextTime(_tmpNextTime);
        final int _tmpSimple;
        _tmpSimple = cursor.getInt(columnSimple);
        _item.setSimple(_tmpSimple);
        final int _tmpGeneral;
        _tmpGeneral = cursor.getInt(columnGeneral);
        _item.setGeneral(_tmpGeneral);
        final int _tmpDifficult;
        _tmpDifficult = cursor.getInt(columnDifficult);
        _item.setDifficult(_tmpDifficult);
        final int _tmpAgain;
        _tmpAgain = cursor.getInt(columnAgain);
        _item.setAgain(_tmpAgain);
        final int _tmpIncorrect;
        _tmpIncorrect = cursor.getInt(columnIncorrect);
        _item.setIncorrect(_tmpIncorrect);
        final int _tmpCorrect;
        _tmpCorrect = cursor.getInt(columnCorrect);
        _item.setCorrect(_tmpCorrect);
        final double _tmpAccuracy;
        _tmpAccuracy = cursor.getDouble(columnAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpRecords;
        if (cursor.isNull(columnRecords)) {
          _tmpRecords = null;
        } else {
          _tmpRecords = cursor.getString(columnRecords);
        }
        _item.setRecords(_tmpRecords);
        final int _tmpStatus;
        _tmpStatus = cursor.getInt(columnStatus);
        _item.setStatus(_tmpStatus);
        // Each finished Card is appended before the next row is read, keeping the list in cursor
        // order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then query, so the release always follows the cursor close, whether reading
      // finished or threw.
      cursor.close();
      // After this, the query field refers to a released query; for these modes finalize() takes
      // its default branch and does not release it again.
      boundQuery.release();
    }
  }

  /**
   * Reader for mode 0 and for every mode without its own case in loadCards(), such as 11, or 4
   * when loadCards() is called directly; it closes the cursor but does not release the query,
   * which finalize() does for 0, 4 and 11.
   */
  private ArrayList readCardsDefault() {
    final SqlQuery boundQuery = this.query;
    // Runs against the Database held in owner.value; a null owner fails with NullPointerException
    // before any cursor exists.
    final Cursor cursor = AppHelpersKt.rawQuery((Database) this.owner.value, boundQuery);
    try {
      final int columnTitle = AppHelpersKt.getColumnIndexOrThrow(cursor, "title");
      final int columnText = AppHelpersKt.getColumnIndexOrThrow(cursor, "text");
      final int columnType = AppHelpersKt.getColumnIndexOrThrow(cursor, "type");
      final int columnTypeAlias = AppHelpersKt.getColumnIndexOrThrow(cursor, "type_alias");
      final int columnId = AppHelpersKt.getColumnIndexOrThrow(cursor, "id");
      final int columnUuid = AppHelpersKt.getColumnIndexOrThrow(cursor, "uuid");
      final int columnCreated = AppHelpersKt.getColumnIndexOrThrow(cursor, "created");
      final int columnTags = AppHelpersKt.getColumnIndexOrThrow(cursor, "tags");
      final int columnHash = AppHelpersKt.getColumnIndexOrThrow(cursor, "hash");
      final int columnIsMemory = AppHelpersKt.getColumnIndexOrThrow(cursor, "is_memory");
      final int columnMemoryMode = AppHelpersKt.getColumnIndexOrThrow(cursor, "memory_mode");
      final int columnFamiliarity = AppHelpersKt.getColumnIndexOrThrow(cursor, "familiarity");
      final int columnLastTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "last_time");
      final int columnNextTime = AppHelpersKt.getColumnIndexOrThrow(cursor, "next_time");
      final int columnSimple = AppHelpersKt.getColumnIndexOrThrow(cursor, "simple");
      final int columnGeneral = AppHelpersKt.getColumnIndexOrThrow(cursor, "general");
      final int columnDifficult = AppHelpersKt.getColumnIndexOrThrow(cursor, "difficult");
      final int columnAgain = AppHelpersKt.getColumnIndexOrThrow(cursor, "again");
      final int columnIncorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "incorrect");
      final int columnCorrect = AppHelpersKt.getColumnIndexOrThrow(cursor, "correct");
      final int columnAccuracy = AppHelpersKt.getColumnIndexOrThrow(cursor, "accuracy");
      final int columnRecords = AppHelpersKt.getColumnIndexOrThrow(cursor, "records");
      final int columnStatus = AppHelpersKt.getColumnIndexOrThrow(cursor, "status");
      // An empty result still returns a list, so callers can iterate over it without a null check.
      final java.util.ArrayList _result = new java.util.ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        final Card _item;
        final String title;
        if (cursor.isNull(columnTitle)) {
          title = null;
        } else {
          title = cursor.getString(columnTitle);
        }
        final String text;
        if (cursor.isNull(columnText)) {
          text = null;
        } else {
          text = cursor.getString(columnText);
        }
        final String type;
        if (cursor.isNull(columnType)) {
          type = null;
        } else {
          type = cursor.getString(columnType);
        }
        final String typeAlias;
        if (cursor.isNull(columnTypeAlias)) {
          typeAlias = null;
        } else {
          typeAlias = cursor.getString(columnTypeAlias);
        }
        // The Card is built from the four text columns, any of which may be null, then filled in
        // by the setters below.
        _item = new Card(title, text, type, typeAlias);
        final int _tmpId;
        _tmpId = cursor.getInt(columnId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        if (cursor.isNull(columnUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = cursor.getString(columnUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpCreated;
        _tmpCreated = cursor.getLong(columnCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpTags;
        if (cursor.isNull(columnTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = cursor.getString(columnTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpHash;
        if (cursor.isNull(columnHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = cursor.getString(columnHash);
        }
        _item.setHash(_tmpHash);
        final boolean _tmpIsMemory;
        final int _tmp;
        _tmp = cursor.getInt(columnIsMemory);
        // The stored flag becomes a boolean: 0 gives false, anything else gives true.
        _tmpIsMemory = _tmp != 0;
        _item.setMemory(_tmpIsMemory);
        final int _tmpMemoryMode;
        _tmpMemoryMode = cursor.getInt(columnMemoryMode);
        _item.setMemoryMode(_tmpMemoryMode);
        final int _tmpFamiliarity;
        _tmpFamiliarity = cursor.getInt(columnFamiliarity);
        _item.setFamiliarity(_tmpFamiliarity);
        final long _tmpLastTime;
        _tmpLastTime = cursor.getLong(columnLastTime);
        _item.setLastTime(_tmpLastTime);
        final long _tmpNextTime;
        _tmpNextTime = cursor.getLong(columnNextTime);
        _item.setNextTime(_tmpNextTime);
        final int _tmpSimple;
        _tmpSimple = cursor.getInt(columnSimple);
        _item.setSimple(_tmpSimple);
        final int _tmpGeneral;
        _tmpGeneral = cursor.getInt(columnGeneral);
        _item.setGeneral(_tmpGeneral);
        final int _tmpDifficult;
        _tmpDifficult = cursor.getInt(columnDifficult);
        _item.setDifficult(_tmpDifficult);
        final int _tmpAgain;
        _tmpAgain = cursor.getInt(columnAgain);
        _item.setAgain(_tmpAgain);
        final int _tmpIncorrect;
        _tmpIncorrect = cursor.getInt(columnIncorrect);
        _item.setIncorrect(_tmpIncorrect);
        final int _tmpCorrect;
        _tmpCorrect = cursor.getInt(columnCorrect);
        _item.setCorrect(_tmpCorrect);
        final double _tmpAccuracy;
        // A double read keeps fractional values; a NULL here is not turned into a Java null, since
        // there is no isNull check.
        _tmpAccuracy = cursor.getDouble(columnAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpRecords;
        if (cursor.isNull(columnRecords)) {
          _tmpRecords = null;
        } else {
          _tmpRecords = cursor.getString(columnRecords);
        }
        _item.setRecords(_tmpRecords);
        final int _tmpStatus;
        _tmpStatus = cursor.getInt(columnStatus);
        // status is copied as an int, with no check against any fixed set of values.
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // For mode 0 the query outlives this call and is released later in finalize().
      cursor.close();
    }
  }

  /**
   * Entry point when run as a Callable. Mode 4 is the only branch handled here directly; every
   * other branch, including default, hands off to loadCards(), which reads the mode again to
   * choose a reader.
   */
  @Override
  public final Object call() {
    switch (this.mode) {
      // Cases 0 to 3 and 5 to 10 only delegate; the reader that actually runs, and whether it
      // releases the query, is decided inside loadCards().
      case 0: {
        return this.loadCards();
      }
      case 1: {
        return this.loadCards();
      }
      case 2: {
        return this.loadCards();
      }
      case 3: {
        return this.loadCards();
      }
      case 4: {
        // Mode 4 returns one integer, not cards: the first column of the first row, or 0 when the
        // result is empty. Example: a query returning one row whose first column is 42 yields
        // Integer 42; zero rows yield 0.
        final SqlQuery boundQuery = this.query;
        // Mode 4 runs the same shared query, but opens and closes its own cursor here instead of
        // going through a reader method.
        final Cursor cursor = AppHelpersKt.rawQuery((Database) this.owner.value, boundQuery);
        try {
          final Integer _result;
          // moveToFirst() returns false only for an empty result, which takes the 0 branch; any
          // rows after the first are ignored.
          if (cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is read by position, not by name, so whichever column the query selects
            // first decides the result.
            _tmp = cursor.getInt(0);
            // The int is autoboxed to Integer because call() returns Object.
            _result = _tmp;
          } else {
            _result = Integer.valueOf(0);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query for mode 4 is released in finalize().
          cursor.close();
        }
      }
      case 5: {
        return this.loadCards();
      }
      case 6: {
        return this.loadCards();
      }
      case 7: {
        return this.loadCards();
      }
      case 8: {
        return this.loadCards();
      }
      case 9: {
        return this.loadCards();
      }
      case 10: {
        return this.loadCards();
      }
      // Unlisted modes, including 11, still go through loadCards() and return a Card list.
      default: {
        return this.loadCards();
      }
    }
  }

  // Releases the query for the modes that do not release it right after reading.
  @Override
  public final void finalize() throws Throwable {
    // Modes 0, 4 through 9 and 11 release the query here, and these branches do not call
    // super.finalize(); only the default branch does.
    switch (this.mode) {
      case 0: {
        // Example: a mode-0 loader read through readCardsDefault(), which closed only its cursor,
        // so this is where its query gets released.
        query.release();
        break;
      }
      case 4: {
        // Mode 4's branch in call() closes only its cursor, so its query is released here.
        query.release();
        break;
      }
      case 5: {
        query.release();
        break;
      }
      case 6: {
        // Modes 5 to 9 each read through a reader that leaves the query open, so each of them
        // releases it in its own branch.
        query.release();
        break;
      }
      case 7: {
        query.release();
        break;
      }
      case 8: {
        query.release();
        break;
      }
      case 9: {
        query.release();
        break;
      }
      // Mode 11 has no case in call() or loadCards(), so it reads through readCardsDefault(), and
      // this branch is where its query is released.
      case 11: {
        query.release();
        break;
      }
      // Reached by modes 1, 2, 3 and 10, whose query readCardsAndRelease() has already released,
      // and by any unlisted mode other than 11.
      default: {
        super.finalize();
        break;
      }
    }
  }
}
