/*
 * Reads and writes Card rows in a SQLite table named cards, and also orders the nodes of a
 * dependency graph held in one of its fields. The four final fields are declared as Object, and
 * each constructor fills them with different objects. Each method casts the field it needs to the
 * type it expects, so a method only works on an instance whose constructor stored that type there;
 * otherwise the cast throws ClassCastException. Every read follows one sequence: acquire a
 * SqlQuery, bind its arguments, check access, run rawQuery, map the columns to Card by name, then
 * close the cursor and release the query in a finally block. Writes run between beginTransaction
 * and endTransaction and mark success only after the work returns.
 */
package app.dao;

import android.content.Context;
import android.database.Cursor;

import cn.rendanix.app.data.entity.Card;

import app.work.MultiDeleteAdapter;
import work.MultiInsertAdapter;
import app.work.MultiUpdateAdapter;

import app.invalidation.Database;
import invalidation.EntityAdapter;
import app.invalidation.SqlQuery;

import app.support.AppHelpersKt;

import app.executor.ExecutorHub;

import statement.SharedStatement;

import sqlite.CompiledStatement;

import pool.ObjectPool;

import collection.IndexedMap;

import entry.PrimaryEntry;
import entry.SecondaryEntry;

import tracker.ContextStateTracker;
import tracker.StateTracker;
import tracker.TrackerNames;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The methods that use the fields decide what each field must hold: deleteById, insert, update and
 * every query cast database to Database; insert casts insertAdapter to EntityAdapter while visit
 * casts the same field to IndexedMap; update casts updateAdapter to EntityAdapter; deleteById
 * casts statementPool to SharedStatement. No single constructor here needs to satisfy all of these
 * at once, so which methods can run depends on which constructor built the instance.
 */
public final class CardDao {
    /**
     * Cast to Database by every query and write method, which call checkAccess on it before
     * touching the cursor or the transaction. The Database constructor stores its argument here;
     * the other constructors store a PrimaryEntry, a StateTracker or an ObjectPool.
     */
    public final Object database;
    /**
     * Read in two incompatible ways: insert casts it to EntityAdapter and calls insert, while
     * visit casts it to IndexedMap and looks up neighbour lists. The Database constructor puts a
     * MultiInsertAdapter here and the no-argument constructor puts an IndexedMap here.
     */
    public final Object insertAdapter;
	/**
	 * Cast to SharedStatement by deleteById, which takes a CompiledStatement from it and hands
	 * that statement back in a finally block. Because the statement is handed back after each
	 * delete, the same object can serve later calls.
	 */
	public final Object statementPool;
	/**
	 * Cast to EntityAdapter by update, which passes the Card to its handle method inside a
	 * transaction. The Database constructor stores a MultiUpdateAdapter here.
	 */
	public final Object updateAdapter;
	
	/**
	 * Stores the four entries exactly as given, without checks or copies. Assignment is by name,
	 * so although the parameters come in the order database, insertAdapter, updateAdapter,
	 * statementPool, which differs from the field declaration order, each value still lands in the
	 * field of the same name. A null argument is stored as null, and the first method that casts
	 * and calls through that field then throws NullPointerException.
	 */
	public CardDao(PrimaryEntry database, PrimaryEntry insertAdapter, SecondaryEntry updateAdapter, SecondaryEntry statementPool) {
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
        this.statementPool = statementPool;
    }

	/**
	 * Builds one tracker per field. Each tracker gets the application context and the same
	 * executorHub, so all four share one executor source. Three of the fields get a StateTracker
	 * that differs only in its trailing int (0, 1 and 2). updateAdapter gets a
	 * ContextStateTracker, which takes no such int. Java requires every final field to be assigned
	 * exactly once, and each branch of this constructor does so.
	 */
	public CardDao(Context context, ExecutorHub executorHub) {
        d_2.o(context, "context");
		// Each tracker receives the application context rather than the caller's context. The
		// application context lives as long as the application, so the trackers do not keep the
		// caller's possibly shorter-lived context reachable.
		Context applicationContext = context.getApplicationContext();
		d_2.n(applicationContext, "context.applicationContext");
        // database gets the StateTracker built with 0. None of the other trackers is built with
        // that int.
        this.database = new StateTracker(applicationContext, executorHub, 0);
		Context applicationContext2 = context.getApplicationContext();
		d_2.n(applicationContext2, "context.applicationContext");
        // Written without this., but it assigns the same final field insertAdapter; this one gets
        // the StateTracker built with 1.
        insertAdapter = new StateTracker(applicationContext2, executorHub, 1);
		Context applicationContext3 = context.getApplicationContext();
		d_2.n(applicationContext3, "context.applicationContext");
		// Reads the constant before the context tracker is built
		String trackerName = TrackerNames.NAME;
        // The only field in this constructor that gets a ContextStateTracker. It is built after
        // TrackerNames.NAME has been read into a local.
        this.updateAdapter = new ContextStateTracker(applicationContext3, executorHub);
		Context applicationContext4 = context.getApplicationContext();
		d_2.n(applicationContext4, "context.applicationContext");
        // statementPool gets the StateTracker built with 2, the last of the four assignments this
        // constructor must make.
        this.statementPool = new StateTracker(applicationContext4, executorHub, 2);
    }
	
	/**
	 * Wires three write adapters to this DAO and to the given database; the write and query
	 * methods cast the fields as they require. Each adapter receives this while the constructor is
	 * still running. Java then exposes a partly built object: when MultiInsertAdapter is created,
	 * updateAdapter and statementPool are still null, and when MultiUpdateAdapter is created,
	 * statementPool is still null.
	 */
	public CardDao(Database database) {
           // Assigned before any adapter is created, so this.database is already set by the time
           // the adapters receive this. The same Database is also passed to each adapter directly.
           this.database = database;
           // The trailing 19 is passed through to MultiInsertAdapter unchanged; nothing in this
           // class reads it again.
           this.insertAdapter = new MultiInsertAdapter(this, database, 19);
           // Built with the same database and this DAO; update later casts this field to
           // EntityAdapter and calls handle on it.
           this.updateAdapter = new MultiUpdateAdapter(this, database, 3);
           // Stored in statementPool, which deleteById casts to SharedStatement to acquire and
           // release its compiled statement.
           this.statementPool = new MultiDeleteAdapter(this, database, 2);
    }

    /**
     * Fills every field with an in-memory container instead of database objects. visit uses
     * insertAdapter from this constructor as its adjacency map.
     */
    public CardDao() {
            // The two int arguments go to ObjectPool unchanged.
            this.database = new ObjectPool(10, 1);
            // visit reads this map with each node as a key and an ArrayList of that node's
            // neighbour nodes as the value. A node missing from the map counts as having no
            // neighbours.
            this.insertAdapter = new IndexedMap();
            this.updateAdapter = new ArrayList<>();
            this.statementPool = new HashSet<>();
    }
	

	/**
	 * Deletes by id through the shared compiled statement, inside a transaction. The statement and
	 * transaction themselves are set up in statementPool and database. The delete is marked
	 * successful only if execute returns normally.
	 */
	public final void deleteById(int id) {
	 // SQLite bind positions start at 1, so the single placeholder in the delete statement is
	 // position 1.
	 int _argIndex = 1;
          ((Database) database).checkAccess();
          // The statement comes from the shared holder, and its bound argument is set on each
          // call. It is released in the finally block, so the next caller can acquire it again
          // even if execute throws.
          final CompiledStatement _stmt = ((SharedStatement) statementPool).acquire();
          // The int id is widened to long for bindLong; every int value fits, so nothing is lost.
          _stmt.bindLong(_argIndex, id);
          ((Database) database).beginTransaction();
          // If execute throws, setTransactionSuccessful is skipped, so endTransaction runs on a
          // transaction that was never marked successful. endTransaction is called before the
          // statement is released.
          try {
              // Runs the statement with the id bound above; how many rows it removes is not
              // reported to the caller.
              _stmt.execute();
              ((Database) database).setTransactionSuccessful();
          } finally {
              ((Database) database).endTransaction();
              ((SharedStatement) statementPool).release(_stmt);
          }
	}

     // Depth-first visit: adds a node to path after all of its neighbours, throws on a cycle
     public final void visit(Object node, ArrayList path, HashSet visited) {
        // A node already in path has been fully explored, so it is skipped. This check is needed
        // because finished nodes are removed from visited. Without it, a node reachable by two
        // routes would be appended twice. Example: with A→[B, C] and B→[C], C is finished while
        // visiting B, and the later visit(C) from A returns here. path.contains scans the list, so
        // each call costs time linear in the size of path.
        if (path.contains(node)) {
            return;
        }
        // visited holds only the nodes on the current recursion chain. Meeting one of them again
        // means an edge leads back into the chain. Example: with A→[B] and B→[A], visit(A) adds A,
        // visit(B) adds B, then visit(A) finds A here and throws. A self-loop such as A→[A] throws
        // the same way.
        if (visited.contains(node)) {
           throw new RuntimeException("This graph contains cyclic dependencies");
        }
        // The node is marked before its neighbours are explored, so any edge that leads back to it
        // during that exploration is caught by the check above.
        visited.add(node);
        // The lookup returns null when the node has no entry, and that node is then treated as a
        // leaf. insertAdapter must hold an IndexedMap, and each value must be an ArrayList;
        // otherwise the casts throw ClassCastException.
        ArrayList<Object> neighbors = (ArrayList<Object>) ((IndexedMap) insertAdapter).getOrDefault(node, null);
        if (neighbors != null) {
            // Neighbours are visited in list order, which fixes the relative order of unrelated
            // neighbours in path. Repeated entries are harmless, because their second visit
            // returns at the path check.
            for(Object childNode: neighbors) {
                // The recursion depth equals the length of the longest chain of edges. A very long
                // chain can therefore exhaust the thread's stack and throw StackOverflowError.
                visit(childNode, path, visited);
            }
        }
        // Removing the node keeps visited limited to the current chain. A completed top-level call
        // therefore leaves visited as it found it. If the cycle exception is thrown, this line is
        // never reached for the nodes on the chain, so they stay in visited and the finished nodes
        // stay in path.
        visited.remove(node);
        // Each node is appended only after all of its neighbours, so dependencies come before the
        // nodes that need them. Trace for A→[B], B→[C]: C is appended first, then B, then A,
        // giving [C, B, A].
        path.add(node);

    }
	

	 /**
	  * Returns every row of cards as a Card, in ascending id order, or an empty list when the
	  * table has no rows; it never returns null. The mapping of columns to Card below is written
	  * out again in each of the seven read methods, so a column added or renamed must be changed
	  * in all of them.
	  */
	 public final ArrayList getAll() {
        // The second argument to acquire matches the number of ? placeholders in the query. It is
        // 0 here, and 1 or 2 in the other queries.
        final SqlQuery _statement = SqlQuery.acquire("SELECT * FROM cards ORDER BY id ASC", 0);
        ((Database) database).checkAccess();
        // The cursor is opened before the try, and only its close is inside the finally block.
        final Cursor _cursor = AppHelpersKt.rawQuery((Database) database, _statement);
        try {
            // Each column index is looked up by name once, before the loop, so rows are read by
            // position. The index does not depend on where a column sits in the table, only on its
            // name being present in the result.
            final int _cursorIndexOftitle = AppHelpersKt.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOftext = AppHelpersKt.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOftype = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOftypeAlias = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type_alias");
            final int _cursorIndexOfid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfuuid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfcreated = AppHelpersKt.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOftags = AppHelpersKt.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfhash = AppHelpersKt.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfisMemory = AppHelpersKt.getColumnIndexOrThrow(_cursor, "is_memory");
            final int _cursorIndexOfmemoryMode = AppHelpersKt.getColumnIndexOrThrow(_cursor, "memory_mode");
            final int _cursorIndexOffamiliarity = AppHelpersKt.getColumnIndexOrThrow(_cursor, "familiarity");
            final int _cursorIndexOflastTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "last_time");
            final int _cursorIndexOfnextTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "next_time");
            final int _cursorIndexOfsimple = AppHelpersKt.getColumnIndexOrThrow(_cursor, "simple");
            final int _cursorIndexOfgeneral = AppHelpersKt.getColumnIndexOrThrow(_cursor, "general");
            final int _cursorIndexOfdifficult = AppHelpersKt.getColumnIndexOrThrow(_cursor, "difficult");
            final int _cursorIndexOfagain = AppHelpersKt.getColumnIndexOrThrow(_cursor, "again");
            final int _cursorIndexOfincorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "incorrect");
            final int _cursorIndexOfcorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfaccuracy = AppHelpersKt.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfrecords = AppHelpersKt.getColumnIndexOrThrow(_cursor, "records");
            final int _cursorIndexOfstatus = AppHelpersKt.getColumnIndexOrThrow(_cursor, "status");
            // The list is sized to the cursor's row count, so adding the rows does not make it
            // grow.
            final ArrayList<Card> _result = new ArrayList<Card>(_cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits every row once.
            // With no rows the loop body never runs and the empty list is returned.
            while (_cursor.moveToNext()) {
                final Card _item;
                final String _tmpTitle;
                // Text columns are checked with isNull first and mapped to a Java null. title,
                // text, type, type_alias, uuid, tags, hash and records all follow this rule.
                if (_cursor.isNull(_cursorIndexOftitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOftitle);
                }
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOftext)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOftext);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOftype)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOftype);
                }
                final String _tmpTypeAlias;
                if (_cursor.isNull(_cursorIndexOftypeAlias)) {
                    _tmpTypeAlias = null;
                } else {
                    _tmpTypeAlias = _cursor.getString(_cursorIndexOftypeAlias);
                }
                // The constructor takes only the four leading text columns; every other column is
                // applied through a setter afterwards.
                _item = new Card(_tmpTitle,_tmpText,_tmpType,_tmpTypeAlias);
                final int _tmpId;
                // Numeric columns are read without an isNull check. A NULL in id, created, the
                // counters, accuracy or status is not mapped to null the way the text columns are.
                _tmpId = _cursor.getInt(_cursorIndexOfid);
                _item.setId(_tmpId);
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfuuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfuuid);
                }
                _item.setUuid(_tmpUuid);
                // created, last_time and next_time are read with getLong, unlike the int counters
                // around them.
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfcreated);
                _item.setCreated(_tmpCreated);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOftags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOftags);
                }
                _item.setTags(_tmpTags);
                final String _tmpHash;
                if (_cursor.isNull(_cursorIndexOfhash)) {
                    _tmpHash = null;
                } else {
                    _tmpHash = _cursor.getString(_cursorIndexOfhash);
                }
                _item.setHash(_tmpHash);
                final boolean _tmpIsMemory;
                final int _tmp;
                // is_memory is read as an int, and any non-zero value becomes true. Example: 1
                // gives true, 0 gives false, and 2 also gives true.
                _tmp = _cursor.getInt(_cursorIndexOfisMemory);
                _tmpIsMemory = _tmp != 0;
                _item.setMemory(_tmpIsMemory);
                final int _tmpMemoryMode;
                _tmpMemoryMode = _cursor.getInt(_cursorIndexOfmemoryMode);
                _item.setMemoryMode(_tmpMemoryMode);
                final int _tmpFamiliarity;
                _tmpFamiliarity = _cursor.getInt(_cursorIndexOffamiliarity);
                _item.setFamiliarity(_tmpFamiliarity);
                final long _tmpLastTime;
                _tmpLastTime = _cursor.getLong(_cursorIndexOflastTime);
                _item.setLastTime(_tmpLastTime);
                final long _tmpNextTime;
                _tmpNextTime = _cursor.getLong(_cursorIndexOfnextTime);
                _item.setNextTime(_tmpNextTime);
                final int _tmpSimple;
                _tmpSimple = _cursor.getInt(_cursorIndexOfsimple);
                _item.setSimple(_tmpSimple);
                final int _tmpGeneral;
                _tmpGeneral = _cursor.getInt(_cursorIndexOfgeneral);
                _item.setGeneral(_tmpGeneral);
                final int _tmpDifficult;
                _tmpDifficult = _cursor.getInt(_cursorIndexOfdifficult);
                _item.setDifficult(_tmpDifficult);
                final int _tmpAgain;
                _tmpAgain = _cursor.getInt(_cursorIndexOfagain);
                _item.setAgain(_tmpAgain);
                final int _tmpIncorrect;
                _tmpIncorrect = _cursor.getInt(_cursorIndexOfincorrect);
                _item.setIncorrect(_tmpIncorrect);
                final int _tmpCorrect;
                _tmpCorrect = _cursor.getInt(_cursorIndexOfcorrect);
                _item.setCorrect(_tmpCorrect);
                final double _tmpAccuracy;
                // accuracy is the only column read as a double.
                _tmpAccuracy = _cursor.getDouble(_cursorIndexOfaccuracy);
                _item.setAccuracy(_tmpAccuracy);
                final String _tmpRecords;
                if (_cursor.isNull(_cursorIndexOfrecords)) {
                    _tmpRecords = null;
                } else {
                    _tmpRecords = _cursor.getString(_cursorIndexOfrecords);
                }
                _item.setRecords(_tmpRecords);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfstatus);
                _item.setStatus(_tmpStatus);
                _result.add(_item);
            }
            // Rows come back in the order the query produced them, which ORDER BY id ASC fixes for
            // this method.
            return _result;
        } finally {
            // The cursor is closed before the query is released. Both steps are in the finally
            // block, so they also run when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
	}
	

	/**
	 * Runs the insert adapter inside a transaction. insertAdapter must hold an EntityAdapter for
	 * this method; the same field is read as an IndexedMap by visit.
	 */
	public final void insert(Card c) {
     ((Database) database).checkAccess();
          ((Database) database).beginTransaction();
          // If the adapter's insert throws, the success mark is skipped and endTransaction still
          // runs in the finally block; the exception then reaches the caller.
          try {
              ((EntityAdapter) insertAdapter).insert(c);
              ((Database) database).setTransactionSuccessful();
          } finally {
              ((Database) database).endTransaction();
          }
	}
	

	/**
	 * Passes the card to updateAdapter's handle method inside a transaction, following the same
	 * begin, mark and end order as insert. No count of changed rows is returned.
	 */
	public final void update(Card c) {
        ((Database) database).checkAccess();
          ((Database) database).beginTransaction();
          // If handle throws, the transaction ends without being marked successful, and the
          // exception propagates to the caller.
          try {
              ((EntityAdapter) updateAdapter).handle(c);
              ((Database) database).setTransactionSuccessful();
          } finally {
              ((Database) database).endTransaction();
          }
	}
	

	/**
	 * Returns the cards linked to one book, in ascending id order, or an empty list when none are
	 * linked.
	 */
	public final ArrayList getBookCards(int bookId) {
        // The subquery collects cid values from relations where mid equals the bound id and type
        // is the literal 'BOOK'. Because the outer query filters cards with IN, a card linked to
        // the same book by two relation rows still comes back once.
        final String _sql = "SELECT * FROM cards WHERE id IN(SELECT cid FROM relations WHERE mid =? AND type = 'BOOK') ORDER BY id ASC";
        // One placeholder, so the query is acquired with an argument count of 1.
        final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
        int _argIndex = 1;
          // bookId fills the only ? in the query, the one inside the subquery.
          _statement.bindLong(_argIndex, bookId);
          ((Database) database).checkAccess();
          final Cursor _cursor = AppHelpersKt.rawQuery((Database) database, _statement);
          try {
              final int _cursorIndexOftitle = AppHelpersKt.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOftext = AppHelpersKt.getColumnIndexOrThrow(_cursor, "text");
              final int _cursorIndexOftype = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOftypeAlias = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type_alias");
              final int _cursorIndexOfid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfuuid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "uuid");
              final int _cursorIndexOfcreated = AppHelpersKt.getColumnIndexOrThrow(_cursor, "created");
              final int _cursorIndexOftags = AppHelpersKt.getColumnIndexOrThrow(_cursor, "tags");
              final int _cursorIndexOfhash = AppHelpersKt.getColumnIndexOrThrow(_cursor, "hash");
              final int _cursorIndexOfisMemory = AppHelpersKt.getColumnIndexOrThrow(_cursor, "is_memory");
              final int _cursorIndexOfmemoryMode = AppHelpersKt.getColumnIndexOrThrow(_cursor, "memory_mode");
              final int _cursorIndexOffamiliarity = AppHelpersKt.getColumnIndexOrThrow(_cursor, "familiarity");
              final int _cursorIndexOflastTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "last_time");
              final int _cursorIndexOfnextTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "next_time");
              final int _cursorIndexOfsimple = AppHelpersKt.getColumnIndexOrThrow(_cursor, "simple");
              final int _cursorIndexOfgeneral = AppHelpersKt.getColumnIndexOrThrow(_cursor, "general");
              final int _cursorIndexOfdifficult = AppHelpersKt.getColumnIndexOrThrow(_cursor, "difficult");
              final int _cursorIndexOfagain = AppHelpersKt.getColumnIndexOrThrow(_cursor, "again");
              final int _cursorIndexOfincorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "incorrect");
              final int _cursorIndexOfcorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "correct");
              final int _cursorIndexOfaccuracy = AppHelpersKt.getColumnIndexOrThrow(_cursor, "accuracy");
              final int _cursorIndexOfrecords = AppHelpersKt.getColumnIndexOrThrow(_cursor, "records");
              final int _cursorIndexOfstatus = AppHelpersKt.getColumnIndexOrThrow(_cursor, "status");
              // Sized to the number of matching rows. If the book has no cards the count is 0 and
              // an empty list is returned.
              final ArrayList<Card> _result = new ArrayList<Card>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                  final Card _item;
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOftitle)) {
                      _tmpTitle = null;
                  } else {
                      _tmpTitle = _cursor.getString(_cursorIndexOftitle);
                  }
                  final String _tmpText;
                  if (_cursor.isNull(_cursorIndexOftext)) {
                      _tmpText = null;
                  } else {
                      _tmpText = _cursor.getString(_cursorIndexOftext);
                  }
                  final String _tmpType;
                  if (_cursor.isNull(_cursorIndexOftype)) {
                      _tmpType = null;
                  } else {
                      _tmpType = _cursor.getString(_cursorIndexOftype);
                  }
                  final String _tmpTypeAlias;
                  if (_cursor.isNull(_cursorIndexOftypeAlias)) {
                      _tmpTypeAlias = null;
                  } else {
                      _tmpTypeAlias = _cursor.getString(_cursorIndexOftypeAlias);
                  }
                  // The mapping below is the same as in getAll: four text columns go to the
                  // constructor and the rest go through setters.
                  _item = new Card(_tmpTitle,_tmpText,_tmpType,_tmpTypeAlias);
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfid);
                  _item.setId(_tmpId);
                  final String _tmpUuid;
                  if (_cursor.isNull(_cursorIndexOfuuid)) {
                      _tmpUuid = null;
                  } else {
                      _tmpUuid = _cursor.getString(_cursorIndexOfuuid);
                  }
                  _item.setUuid(_tmpUuid);
                  final long _tmpCreated;
                  _tmpCreated = _cursor.getLong(_cursorIndexOfcreated);
                  _item.setCreated(_tmpCreated);
                  final String _tmpTags;
                  if (_cursor.isNull(_cursorIndexOftags)) {
                      _tmpTags = null;
                  } else {
                      _tmpTags = _cursor.getString(_cursorIndexOftags);
                  }
                  _item.setTags(_tmpTags);
                  final String _tmpHash;
                  if (_cursor.isNull(_cursorIndexOfhash)) {
                      _tmpHash = null;
                  } else {
                      _tmpHash = _cursor.getString(_cursorIndexOfhash);
                  }
                  _item.setHash(_tmpHash);
                  final boolean _tmpIsMemory;
                  final int _tmp;
                  // Any non-zero is_memory becomes true here. The scheduling queries, however,
                  // filter with is_memory = 1, so a row holding 2 is read as true but is never
                  // picked by them.
                  _tmp = _cursor.getInt(_cursorIndexOfisMemory);
                  _tmpIsMemory = _tmp != 0;
                  _item.setMemory(_tmpIsMemory);
                  final int _tmpMemoryMode;
                  _tmpMemoryMode = _cursor.getInt(_cursorIndexOfmemoryMode);
                  _item.setMemoryMode(_tmpMemoryMode);
                  final int _tmpFamiliarity;
                  _tmpFamiliarity = _cursor.getInt(_cursorIndexOffamiliarity);
                  _item.setFamiliarity(_tmpFamiliarity);
                  final long _tmpLastTime;
                  _tmpLastTime = _cursor.getLong(_cursorIndexOflastTime);
                  _item.setLastTime(_tmpLastTime);
                  final long _tmpNextTime;
                  _tmpNextTime = _cursor.getLong(_cursorIndexOfnextTime);
                  _item.setNextTime(_tmpNextTime);
                  final int _tmpSimple;
                  _tmpSimple = _cursor.getInt(_cursorIndexOfsimple);
                  _item.setSimple(_tmpSimple);
                  final int _tmpGeneral;
                  _tmpGeneral = _cursor.getInt(_cursorIndexOfgeneral);
                  _item.setGeneral(_tmpGeneral);
                  final int _tmpDifficult;
                  _tmpDifficult = _cursor.getInt(_cursorIndexOfdifficult);
                  _item.setDifficult(_tmpDifficult);
                  final int _tmpAgain;
                  _tmpAgain = _cursor.getInt(_cursorIndexOfagain);
                  _item.setAgain(_tmpAgain);
                  final int _tmpIncorrect;
                  _tmpIncorrect = _cursor.getInt(_cursorIndexOfincorrect);
                  _item.setIncorrect(_tmpIncorrect);
                  final int _tmpCorrect;
                  _tmpCorrect = _cursor.getInt(_cursorIndexOfcorrect);
                  _item.setCorrect(_tmpCorrect);
                  final double _tmpAccuracy;
                  _tmpAccuracy = _cursor.getDouble(_cursorIndexOfaccuracy);
                  _item.setAccuracy(_tmpAccuracy);
                  final String _tmpRecords;
                  if (_cursor.isNull(_cursorIndexOfrecords)) {
                      _tmpRecords = null;
                  } else {
                      _tmpRecords = _cursor.getString(_cursorIndexOfrecords);
                  }
                  _item.setRecords(_tmpRecords);
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfstatus);
                  _item.setStatus(_tmpStatus);
                  _result.add(_item);
              }
              // Ordered by id because of the ORDER BY in the query above.
              return _result;
          } finally {
              // The cursor is closed and the query released in the finally block, on both the
              // normal and the exception path.
              _cursor.close();
              _statement.release();
          }
	}
	

	/**
	 * Returns the due card with the earliest next_time among one book's cards, or null when none
	 * qualifies. s is the upper bound for next_time.
	 */
	public final Card getNextReviewInBook(int bookId,long s) {
 // A row qualifies only if 0 < next_time < s, is_memory is exactly 1, and the row is linked to the
 // book. Example: with s = 1000 and linked cards whose next_time is 0, 500, 900 and 1000, the card
 // at 500 is returned. The card at 1000 fails the strict less-than, and the card at 0 fails
 // next_time > 0. When several rows share the lowest next_time, the query does not say which of
 // them LIMIT 1 keeps.
 final String _sql = "SELECT * FROM cards WHERE next_time < ? AND next_time > 0 AND is_memory = 1 AND id IN(SELECT cid FROM relations WHERE mid =? AND type = 'BOOK') ORDER BY next_time ASC Limit 1";
        // Two placeholders: the time bound and the book id.
        final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
       int _argIndex = 1;
          // s goes to position 1 because the first ? in the text is the next_time bound. Swapping
          // this bind with the next one would compare next_time with the book id.
          _statement.bindLong(_argIndex, s);
          _argIndex = 2;
          // bookId takes position 2, the ? inside the relations subquery.
          _statement.bindLong(_argIndex, bookId);
          ((Database) database).checkAccess();
          final Cursor _cursor = AppHelpersKt.rawQuery((Database) database, _statement);
          try {
              final int _cursorIndexOftitle = AppHelpersKt.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOftext = AppHelpersKt.getColumnIndexOrThrow(_cursor, "text");
              final int _cursorIndexOftype = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOftypeAlias = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type_alias");
              final int _cursorIndexOfid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfuuid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "uuid");
              final int _cursorIndexOfcreated = AppHelpersKt.getColumnIndexOrThrow(_cursor, "created");
              final int _cursorIndexOftags = AppHelpersKt.getColumnIndexOrThrow(_cursor, "tags");
              final int _cursorIndexOfhash = AppHelpersKt.getColumnIndexOrThrow(_cursor, "hash");
              final int _cursorIndexOfisMemory = AppHelpersKt.getColumnIndexOrThrow(_cursor, "is_memory");
              final int _cursorIndexOfmemoryMode = AppHelpersKt.getColumnIndexOrThrow(_cursor, "memory_mode");
              final int _cursorIndexOffamiliarity = AppHelpersKt.getColumnIndexOrThrow(_cursor, "familiarity");
              final int _cursorIndexOflastTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "last_time");
              final int _cursorIndexOfnextTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "next_time");
              final int _cursorIndexOfsimple = AppHelpersKt.getColumnIndexOrThrow(_cursor, "simple");
              final int _cursorIndexOfgeneral = AppHelpersKt.getColumnIndexOrThrow(_cursor, "general");
              final int _cursorIndexOfdifficult = AppHelpersKt.getColumnIndexOrThrow(_cursor, "difficult");
              final int _cursorIndexOfagain = AppHelpersKt.getColumnIndexOrThrow(_cursor, "again");
              final int _cursorIndexOfincorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "incorrect");
              final int _cursorIndexOfcorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "correct");
              final int _cursorIndexOfaccuracy = AppHelpersKt.getColumnIndexOrThrow(_cursor, "accuracy");
              final int _cursorIndexOfrecords = AppHelpersKt.getColumnIndexOrThrow(_cursor, "records");
              final int _cursorIndexOfstatus = AppHelpersKt.getColumnIndexOrThrow(_cursor, "status");
              final Card _result;
              // moveToFirst returns false when no row matched, and that leads to the null branch.
              // LIMIT 1 means there is never more than one row to read.
              if (_cursor.moveToFirst()) {
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOftitle)) {
                      _tmpTitle = null;
                  } else {
                      _tmpTitle = _cursor.getString(_cursorIndexOftitle);
                  }
                  final String _tmpText;
                  if (_cursor.isNull(_cursorIndexOftext)) {
                      _tmpText = null;
                  } else {
                      _tmpText = _cursor.getString(_cursorIndexOftext);
                  }
                  final String _tmpType;
                  if (_cursor.isNull(_cursorIndexOftype)) {
                      _tmpType = null;
                  } else {
                      _tmpType = _cursor.getString(_cursorIndexOftype);
                  }
                  final String _tmpTypeAlias;
                  if (_cursor.isNull(_cursorIndexOftypeAlias)) {
                      _tmpTypeAlias = null;
                  } else {
                      _tmpTypeAlias = _cursor.getString(_cursorIndexOftypeAlias);
                  }
                  // The Card is created only when a row exists, so _result is either a fully
                  // populated card or null.
                  _result = new Card(_tmpTitle,_tmpText,_tmpType,_tmpTypeAlias);
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfid);
                  _result.setId(_tmpId);
                  final String _tmpUuid;
                  if (_cursor.isNull(_cursorIndexOfuuid)) {
                      _tmpUuid = null;
                  } else {
                      _tmpUuid = _cursor.getString(_cursorIndexOfuuid);
                  }
                  _result.setUuid(_tmpUuid);
                  final long _tmpCreated;
                  _tmpCreated = _cursor.getLong(_cursorIndexOfcreated);
                  _result.setCreated(_tmpCreated);
                  final String _tmpTags;
                  if (_cursor.isNull(_cursorIndexOftags)) {
                      _tmpTags = null;
                  } else {
                      _tmpTags = _cursor.getString(_cursorIndexOftags);
                  }
                  _result.setTags(_tmpTags);
                  final String _tmpHash;
                  if (_cursor.isNull(_cursorIndexOfhash)) {
                      _tmpHash = null;
                  } else {
                      _tmpHash = _cursor.getString(_cursorIndexOfhash);
                  }
                  _result.setHash(_tmpHash);
                  final boolean _tmpIsMemory;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfisMemory);
                  _tmpIsMemory = _tmp != 0;
                  _result.setMemory(_tmpIsMemory);
                  final int _tmpMemoryMode;
                  _tmpMemoryMode = _cursor.getInt(_cursorIndexOfmemoryMode);
                  _result.setMemoryMode(_tmpMemoryMode);
                  final int _tmpFamiliarity;
                  _tmpFamiliarity = _cursor.getInt(_cursorIndexOffamiliarity);
                  _result.setFamiliarity(_tmpFamiliarity);
                  final long _tmpLastTime;
                  _tmpLastTime = _cursor.getLong(_cursorIndexOflastTime);
                  _result.setLastTime(_tmpLastTime);
                  final long _tmpNextTime;
                  _tmpNextTime = _cursor.getLong(_cursorIndexOfnextTime);
                  _result.setNextTime(_tmpNextTime);
                  final int _tmpSimple;
                  _tmpSimple = _cursor.getInt(_cursorIndexOfsimple);
                  _result.setSimple(_tmpSimple);
                  final int _tmpGeneral;
                  _tmpGeneral = _cursor.getInt(_cursorIndexOfgeneral);
                  _result.setGeneral(_tmpGeneral);
                  final int _tmpDifficult;
                  _tmpDifficult = _cursor.getInt(_cursorIndexOfdifficult);
                  _result.setDifficult(_tmpDifficult);
                  final int _tmpAgain;
                  _tmpAgain = _cursor.getInt(_cursorIndexOfagain);
                  _result.setAgain(_tmpAgain);
                  final int _tmpIncorrect;
                  _tmpIncorrect = _cursor.getInt(_cursorIndexOfincorrect);
                  _result.setIncorrect(_tmpIncorrect);
                  final int _tmpCorrect;
                  _tmpCorrect = _cursor.getInt(_cursorIndexOfcorrect);
                  _result.setCorrect(_tmpCorrect);
                  final double _tmpAccuracy;
                  _tmpAccuracy = _cursor.getDouble(_cursorIndexOfaccuracy);
                  _result.setAccuracy(_tmpAccuracy);
                  final String _tmpRecords;
                  if (_cursor.isNull(_cursorIndexOfrecords)) {
                      _tmpRecords = null;
                  } else {
                      _tmpRecords = _cursor.getString(_cursorIndexOfrecords);
                  }
                  _result.setRecords(_tmpRecords);
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfstatus);
                  _result.setStatus(_tmpStatus);
              } else {
                  // No qualifying card: callers receive null, not an exception, and must check for
                  // it.
                  _result = null;
              }
              return _result;
          } finally {
              _cursor.close();
              _statement.release();
          }
	}
	

	/**
	 * Looks up one card by id. It returns null when no row has that id, and reads only the first
	 * row if several match.
	 */
	public final Card getById(int id) {
 // The id is supplied as a bound parameter rather than written into the SQL text.
 final String _sql = "SELECT * FROM cards WHERE id =?";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
        int _argIndex = 1;
          // The int id is widened to long for binding; the rows' id column is read back with
          // getInt.
          _statement.bindLong(_argIndex, id);
          ((Database) database).checkAccess();
          final Cursor _cursor = AppHelpersKt.rawQuery((Database) database, _statement);
          try {
              final int _cursorIndexOftitle = AppHelpersKt.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOftext = AppHelpersKt.getColumnIndexOrThrow(_cursor, "text");
              final int _cursorIndexOftype = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOftypeAlias = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type_alias");
              final int _cursorIndexOfid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfuuid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "uuid");
              final int _cursorIndexOfcreated = AppHelpersKt.getColumnIndexOrThrow(_cursor, "created");
              final int _cursorIndexOftags = AppHelpersKt.getColumnIndexOrThrow(_cursor, "tags");
              final int _cursorIndexOfhash = AppHelpersKt.getColumnIndexOrThrow(_cursor, "hash");
              final int _cursorIndexOfisMemory = AppHelpersKt.getColumnIndexOrThrow(_cursor, "is_memory");
              final int _cursorIndexOfmemoryMode = AppHelpersKt.getColumnIndexOrThrow(_cursor, "memory_mode");
              final int _cursorIndexOffamiliarity = AppHelpersKt.getColumnIndexOrThrow(_cursor, "familiarity");
              final int _cursorIndexOflastTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "last_time");
              final int _cursorIndexOfnextTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "next_time");
              final int _cursorIndexOfsimple = AppHelpersKt.getColumnIndexOrThrow(_cursor, "simple");
              final int _cursorIndexOfgeneral = AppHelpersKt.getColumnIndexOrThrow(_cursor, "general");
              final int _cursorIndexOfdifficult = AppHelpersKt.getColumnIndexOrThrow(_cursor, "difficult");
              final int _cursorIndexOfagain = AppHelpersKt.getColumnIndexOrThrow(_cursor, "again");
              final int _cursorIndexOfincorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "incorrect");
              final int _cursorIndexOfcorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "correct");
              final int _cursorIndexOfaccuracy = AppHelpersKt.getColumnIndexOrThrow(_cursor, "accuracy");
              final int _cursorIndexOfrecords = AppHelpersKt.getColumnIndexOrThrow(_cursor, "records");
              final int _cursorIndexOfstatus = AppHelpersKt.getColumnIndexOrThrow(_cursor, "status");
              final Card _result;
              // Only the first row is mapped. No ORDER BY is given, so if more than one row
              // matched, which row comes first is not defined by the query.
              if (_cursor.moveToFirst()) {
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOftitle)) {
                      _tmpTitle = null;
                  } else {
                      _tmpTitle = _cursor.getString(_cursorIndexOftitle);
                  }
                  final String _tmpText;
                  if (_cursor.isNull(_cursorIndexOftext)) {
                      _tmpText = null;
                  } else {
                      _tmpText = _cursor.getString(_cursorIndexOftext);
                  }
                  final String _tmpType;
                  if (_cursor.isNull(_cursorIndexOftype)) {
                      _tmpType = null;
                  } else {
                      _tmpType = _cursor.getString(_cursorIndexOftype);
                  }
                  final String _tmpTypeAlias;
                  if (_cursor.isNull(_cursorIndexOftypeAlias)) {
                      _tmpTypeAlias = null;
                  } else {
                      _tmpTypeAlias = _cursor.getString(_cursorIndexOftypeAlias);
                  }
                  _result = new Card(_tmpTitle,_tmpText,_tmpType,_tmpTypeAlias);
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfid);
                  _result.setId(_tmpId);
                  final String _tmpUuid;
                  if (_cursor.isNull(_cursorIndexOfuuid)) {
                      _tmpUuid = null;
                  } else {
                      _tmpUuid = _cursor.getString(_cursorIndexOfuuid);
                  }
                  _result.setUuid(_tmpUuid);
                  final long _tmpCreated;
                  _tmpCreated = _cursor.getLong(_cursorIndexOfcreated);
                  _result.setCreated(_tmpCreated);
                  final String _tmpTags;
                  if (_cursor.isNull(_cursorIndexOftags)) {
                      _tmpTags = null;
                  } else {
                      _tmpTags = _cursor.getString(_cursorIndexOftags);
                  }
                  _result.setTags(_tmpTags);
                  final String _tmpHash;
                  if (_cursor.isNull(_cursorIndexOfhash)) {
                      _tmpHash = null;
                  } else {
                      _tmpHash = _cursor.getString(_cursorIndexOfhash);
                  }
                  _result.setHash(_tmpHash);
                  final boolean _tmpIsMemory;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfisMemory);
                  _tmpIsMemory = _tmp != 0;
                  _result.setMemory(_tmpIsMemory);
                  final int _tmpMemoryMode;
                  _tmpMemoryMode = _cursor.getInt(_cursorIndexOfmemoryMode);
                  _result.setMemoryMode(_tmpMemoryMode);
                  final int _tmpFamiliarity;
                  _tmpFamiliarity = _cursor.getInt(_cursorIndexOffamiliarity);
                  _result.setFamiliarity(_tmpFamiliarity);
                  final long _tmpLastTime;
                  _tmpLastTime = _cursor.getLong(_cursorIndexOflastTime);
                  _result.setLastTime(_tmpLastTime);
                  final long _tmpNextTime;
                  _tmpNextTime = _cursor.getLong(_cursorIndexOfnextTime);
                  _result.setNextTime(_tmpNextTime);
                  final int _tmpSimple;
                  _tmpSimple = _cursor.getInt(_cursorIndexOfsimple);
                  _result.setSimple(_tmpSimple);
                  final int _tmpGeneral;
                  _tmpGeneral = _cursor.getInt(_cursorIndexOfgeneral);
                  _result.setGeneral(_tmpGeneral);
                  final int _tmpDifficult;
                  _tmpDifficult = _cursor.getInt(_cursorIndexOfdifficult);
                  _result.setDifficult(_tmpDifficult);
                  final int _tmpAgain;
                  _tmpAgain = _cursor.getInt(_cursorIndexOfagain);
                  _result.setAgain(_tmpAgain);
                  final int _tmpIncorrect;
                  _tmpIncorrect = _cursor.getInt(_cursorIndexOfincorrect);
                  _result.setIncorrect(_tmpIncorrect);
                  final int _tmpCorrect;
                  _tmpCorrect = _cursor.getInt(_cursorIndexOfcorrect);
                  _result.setCorrect(_tmpCorrect);
                  final double _tmpAccuracy;
                  _tmpAccuracy = _cursor.getDouble(_cursorIndexOfaccuracy);
                  _result.setAccuracy(_tmpAccuracy);
                  final String _tmpRecords;
                  if (_cursor.isNull(_cursorIndexOfrecords)) {
                      _tmpRecords = null;
                  } else {
                      _tmpRecords = _cursor.getString(_cursorIndexOfrecords);
                  }
                  _result.setRecords(_tmpRecords);
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfstatus);
                  _result.setStatus(_tmpStatus);
              } else {
                  // A missing id yields null, so callers must check the result before using it.
                  _result = null;
              }
              return _result;
          } finally {
              _cursor.close();
              _statement.release();
          }
	}
	

	/**
	 * Returns the cards linked to one chapter, or an empty list. Unlike getAll and getBookCards,
	 * the query has no ORDER BY, so the row order is whatever SQLite produces.
	 */
	public final ArrayList getChapterCards(int chapterId) {
 // Same shape as the book query, but the relations filter uses the literal 'CHAPTER'. The IN
 // subquery again returns each linked card once, however many relation rows link it.
 final String _sql = "SELECT * FROM cards WHERE id in(SELECT cid FROM relations WHERE mid =? AND type ='CHAPTER')";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
       int _argIndex = 1;
          // chapterId fills the single ? inside the subquery.
          _statement.bindLong(_argIndex, chapterId);
          ((Database) database).checkAccess();
          final Cursor _cursor = AppHelpersKt.rawQuery((Database) database, _statement);
          try {
              final int _cursorIndexOftitle = AppHelpersKt.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOftext = AppHelpersKt.getColumnIndexOrThrow(_cursor, "text");
              final int _cursorIndexOftype = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOftypeAlias = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type_alias");
              final int _cursorIndexOfid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfuuid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "uuid");
              final int _cursorIndexOfcreated = AppHelpersKt.getColumnIndexOrThrow(_cursor, "created");
              final int _cursorIndexOftags = AppHelpersKt.getColumnIndexOrThrow(_cursor, "tags");
              final int _cursorIndexOfhash = AppHelpersKt.getColumnIndexOrThrow(_cursor, "hash");
              final int _cursorIndexOfisMemory = AppHelpersKt.getColumnIndexOrThrow(_cursor, "is_memory");
              final int _cursorIndexOfmemoryMode = AppHelpersKt.getColumnIndexOrThrow(_cursor, "memory_mode");
              final int _cursorIndexOffamiliarity = AppHelpersKt.getColumnIndexOrThrow(_cursor, "familiarity");
              final int _cursorIndexOflastTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "last_time");
              final int _cursorIndexOfnextTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "next_time");
              final int _cursorIndexOfsimple = AppHelpersKt.getColumnIndexOrThrow(_cursor, "simple");
              final int _cursorIndexOfgeneral = AppHelpersKt.getColumnIndexOrThrow(_cursor, "general");
              final int _cursorIndexOfdifficult = AppHelpersKt.getColumnIndexOrThrow(_cursor, "difficult");
              final int _cursorIndexOfagain = AppHelpersKt.getColumnIndexOrThrow(_cursor, "again");
              final int _cursorIndexOfincorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "incorrect");
              final int _cursorIndexOfcorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "correct");
              final int _cursorIndexOfaccuracy = AppHelpersKt.getColumnIndexOrThrow(_cursor, "accuracy");
              final int _cursorIndexOfrecords = AppHelpersKt.getColumnIndexOrThrow(_cursor, "records");
              final int _cursorIndexOfstatus = AppHelpersKt.getColumnIndexOrThrow(_cursor, "status");
              // Sized to the matching rows; no rows gives an empty list, never null.
              final ArrayList<Card> _result = new ArrayList<Card>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                  final Card _item;
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOftitle)) {
                      _tmpTitle = null;
                  } else {
                      _tmpTitle = _cursor.getString(_cursorIndexOftitle);
                  }
                  final String _tmpText;
                  if (_cursor.isNull(_cursorIndexOftext)) {
                      _tmpText = null;
                  } else {
                      _tmpText = _cursor.getString(_cursorIndexOftext);
                  }
                  final String _tmpType;
                  if (_cursor.isNull(_cursorIndexOftype)) {
                      _tmpType = null;
                  } else {
                      _tmpType = _cursor.getString(_cursorIndexOftype);
                  }
                  final String _tmpTypeAlias;
                  if (_cursor.isNull(_cursorIndexOftypeAlias)) {
                      _tmpTypeAlias = null;
                  } else {
                      _tmpTypeAlias = _cursor.getString(_cursorIndexOftypeAlias);
                  }
                  _item = new Card(_tmpTitle,_tmpText,_tmpType,_tmpTypeAlias);
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfid);
                  _item.setId(_tmpId);
                  final String _tmpUuid;
                  if (_cursor.isNull(_cursorIndexOfuuid)) {
                      _tmpUuid = null;
                  } else {
                      _tmpUuid = _cursor.getString(_cursorIndexOfuuid);
                  }
                  _item.setUuid(_tmpUuid);
                  final long _tmpCreated;
                  _tmpCreated = _cursor.getLong(_cursorIndexOfcreated);
                  _item.setCreated(_tmpCreated);
                  final String _tmpTags;
                  if (_cursor.isNull(_cursorIndexOftags)) {
                      _tmpTags = null;
                  } else {
                      _tmpTags = _cursor.getString(_cursorIndexOftags);
                  }
                  _item.setTags(_tmpTags);
                  final String _tmpHash;
                  if (_cursor.isNull(_cursorIndexOfhash)) {
                      _tmpHash = null;
                  } else {
                      _tmpHash = _cursor.getString(_cursorIndexOfhash);
                  }
                  _item.setHash(_tmpHash);
                  final boolean _tmpIsMemory;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfisMemory);
                  _tmpIsMemory = _tmp != 0;
                  _item.setMemory(_tmpIsMemory);
                  final int _tmpMemoryMode;
                  _tmpMemoryMode = _cursor.getInt(_cursorIndexOfmemoryMode);
                  _item.setMemoryMode(_tmpMemoryMode);
                  final int _tmpFamiliarity;
                  _tmpFamiliarity = _cursor.getInt(_cursorIndexOffamiliarity);
                  _item.setFamiliarity(_tmpFamiliarity);
                  final long _tmpLastTime;
                  _tmpLastTime = _cursor.getLong(_cursorIndexOflastTime);
                  _item.setLastTime(_tmpLastTime);
                  final long _tmpNextTime;
                  _tmpNextTime = _cursor.getLong(_cursorIndexOfnextTime);
                  _item.setNextTime(_tmpNextTime);
                  final int _tmpSimple;
                  _tmpSimple = _cursor.getInt(_cursorIndexOfsimple);
                  _item.setSimple(_tmpSimple);
                  final int _tmpGeneral;
                  _tmpGeneral = _cursor.getInt(_cursorIndexOfgeneral);
                  _item.setGeneral(_tmpGeneral);
                  final int _tmpDifficult;
                  _tmpDifficult = _cursor.getInt(_cursorIndexOfdifficult);
                  _item.setDifficult(_tmpDifficult);
                  final int _tmpAgain;
                  _tmpAgain = _cursor.getInt(_cursorIndexOfagain);
                  _item.setAgain(_tmpAgain);
                  final int _tmpIncorrect;
                  _tmpIncorrect = _cursor.getInt(_cursorIndexOfincorrect);
                  _item.setIncorrect(_tmpIncorrect);
                  final int _tmpCorrect;
                  _tmpCorrect = _cursor.getInt(_cursorIndexOfcorrect);
                  _item.setCorrect(_tmpCorrect);
                  final double _tmpAccuracy;
                  _tmpAccuracy = _cursor.getDouble(_cursorIndexOfaccuracy);
                  _item.setAccuracy(_tmpAccuracy);
                  final String _tmpRecords;
                  if (_cursor.isNull(_cursorIndexOfrecords)) {
                      _tmpRecords = null;
                  } else {
                      _tmpRecords = _cursor.getString(_cursorIndexOfrecords);
                  }
                  _item.setRecords(_tmpRecords);
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfstatus);
                  _item.setStatus(_tmpStatus);
                  _result.add(_item);
              }
              // The list keeps the cursor's order, which is unspecified here because the query has
              // no ORDER BY.
              return _result;
          } finally {
              _cursor.close();
              _statement.release();
          }
	}
	

	/**
	 * Returns the cards linked to one exercise, or an empty list. The query has no ORDER BY, so
	 * callers that need a stable order must sort the result themselves.
	 */
	public final ArrayList getExerciseCards(int exerciseId) {
        // Differs from the chapter query only in the relations type literal, 'EXERCISE'. A card
        // linked to the exercise twice still appears once because of IN.
        final String _sql = "SELECT * FROM cards WHERE id in(SELECT cid FROM relations WHERE mid =? AND type ='EXERCISE')";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // exerciseId is widened to long and bound to the only placeholder.
        _statement.bindLong(_argIndex, exerciseId);
        ((Database) database).checkAccess();
        final Cursor _cursor = AppHelpersKt.rawQuery((Database) database, _statement);
        try {
              final int _cursorIndexOftitle = AppHelpersKt.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOftext = AppHelpersKt.getColumnIndexOrThrow(_cursor, "text");
              final int _cursorIndexOftype = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOftypeAlias = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type_alias");
              final int _cursorIndexOfid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfuuid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "uuid");
              final int _cursorIndexOfcreated = AppHelpersKt.getColumnIndexOrThrow(_cursor, "created");
              final int _cursorIndexOftags = AppHelpersKt.getColumnIndexOrThrow(_cursor, "tags");
              final int _cursorIndexOfhash = AppHelpersKt.getColumnIndexOrThrow(_cursor, "hash");
              final int _cursorIndexOfisMemory = AppHelpersKt.getColumnIndexOrThrow(_cursor, "is_memory");
              final int _cursorIndexOfmemoryMode = AppHelpersKt.getColumnIndexOrThrow(_cursor, "memory_mode");
              final int _cursorIndexOffamiliarity = AppHelpersKt.getColumnIndexOrThrow(_cursor, "familiarity");
              final int _cursorIndexOflastTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "last_time");
              final int _cursorIndexOfnextTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "next_time");
              final int _cursorIndexOfsimple = AppHelpersKt.getColumnIndexOrThrow(_cursor, "simple");
              final int _cursorIndexOfgeneral = AppHelpersKt.getColumnIndexOrThrow(_cursor, "general");
              final int _cursorIndexOfdifficult = AppHelpersKt.getColumnIndexOrThrow(_cursor, "difficult");
              final int _cursorIndexOfagain = AppHelpersKt.getColumnIndexOrThrow(_cursor, "again");
              final int _cursorIndexOfincorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "incorrect");
              final int _cursorIndexOfcorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "correct");
              final int _cursorIndexOfaccuracy = AppHelpersKt.getColumnIndexOrThrow(_cursor, "accuracy");
              final int _cursorIndexOfrecords = AppHelpersKt.getColumnIndexOrThrow(_cursor, "records");
              final int _cursorIndexOfstatus = AppHelpersKt.getColumnIndexOrThrow(_cursor, "status");
              // Pre-sized to the row count, so an exercise with no linked cards yields an empty
              // list.
              final ArrayList<Card> _result = new ArrayList<Card>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                  final Card _item;
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOftitle)) {
                      _tmpTitle = null;
                  } else {
                      _tmpTitle = _cursor.getString(_cursorIndexOftitle);
                  }
                  final String _tmpText;
                  if (_cursor.isNull(_cursorIndexOftext)) {
                      _tmpText = null;
                  } else {
                      _tmpText = _cursor.getString(_cursorIndexOftext);
                  }
                  final String _tmpType;
                  if (_cursor.isNull(_cursorIndexOftype)) {
                      _tmpType = null;
                  } else {
                      _tmpType = _cursor.getString(_cursorIndexOftype);
                  }
                  final String _tmpTypeAlias;
                  if (_cursor.isNull(_cursorIndexOftypeAlias)) {
                      _tmpTypeAlias = null;
                  } else {
                      _tmpTypeAlias = _cursor.getString(_cursorIndexOftypeAlias);
                  }
                  _item = new Card(_tmpTitle,_tmpText,_tmpType,_tmpTypeAlias);
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfid);
                  _item.setId(_tmpId);
                  final String _tmpUuid;
                  if (_cursor.isNull(_cursorIndexOfuuid)) {
                      _tmpUuid = null;
                  } else {
                      _tmpUuid = _cursor.getString(_cursorIndexOfuuid);
                  }
                  _item.setUuid(_tmpUuid);
                  final long _tmpCreated;
                  _tmpCreated = _cursor.getLong(_cursorIndexOfcreated);
                  _item.setCreated(_tmpCreated);
                  final String _tmpTags;
                  if (_cursor.isNull(_cursorIndexOftags)) {
                      _tmpTags = null;
                  } else {
                      _tmpTags = _cursor.getString(_cursorIndexOftags);
                  }
                  _item.setTags(_tmpTags);
                  final String _tmpHash;
                  if (_cursor.isNull(_cursorIndexOfhash)) {
                      _tmpHash = null;
                  } else {
                      _tmpHash = _cursor.getString(_cursorIndexOfhash);
                  }
                  _item.setHash(_tmpHash);
                  final boolean _tmpIsMemory;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfisMemory);
                  _tmpIsMemory = _tmp != 0;
                  _item.setMemory(_tmpIsMemory);
                  final int _tmpMemoryMode;
                  _tmpMemoryMode = _cursor.getInt(_cursorIndexOfmemoryMode);
                  _item.setMemoryMode(_tmpMemoryMode);
                  final int _tmpFamiliarity;
                  _tmpFamiliarity = _cursor.getInt(_cursorIndexOffamiliarity);
                  _item.setFamiliarity(_tmpFamiliarity);
                  final long _tmpLastTime;
                  _tmpLastTime = _cursor.getLong(_cursorIndexOflastTime);
                  _item.setLastTime(_tmpLastTime);
                  final long _tmpNextTime;
                  _tmpNextTime = _cursor.getLong(_cursorIndexOfnextTime);
                  _item.setNextTime(_tmpNextTime);
                  final int _tmpSimple;
                  _tmpSimple = _cursor.getInt(_cursorIndexOfsimple);
                  _item.setSimple(_tmpSimple);
                  final int _tmpGeneral;
                  _tmpGeneral = _cursor.getInt(_cursorIndexOfgeneral);
                  _item.setGeneral(_tmpGeneral);
                  final int _tmpDifficult;
                  _tmpDifficult = _cursor.getInt(_cursorIndexOfdifficult);
                  _item.setDifficult(_tmpDifficult);
                  final int _tmpAgain;
                  _tmpAgain = _cursor.getInt(_cursorIndexOfagain);
                  _item.setAgain(_tmpAgain);
                  final int _tmpIncorrect;
                  _tmpIncorrect = _cursor.getInt(_cursorIndexOfincorrect);
                  _item.setIncorrect(_tmpIncorrect);
                  final int _tmpCorrect;
                  _tmpCorrect = _cursor.getInt(_cursorIndexOfcorrect);
                  _item.setCorrect(_tmpCorrect);
                  final double _tmpAccuracy;
                  _tmpAccuracy = _cursor.getDouble(_cursorIndexOfaccuracy);
                  _item.setAccuracy(_tmpAccuracy);
                  final String _tmpRecords;
                  if (_cursor.isNull(_cursorIndexOfrecords)) {
                      _tmpRecords = null;
                  } else {
                      _tmpRecords = _cursor.getString(_cursorIndexOfrecords);
                  }
                  _item.setRecords(_tmpRecords);
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfstatus);
                  _item.setStatus(_tmpStatus);
                  _result.add(_item);
              }
              // Rows come back in cursor order, which this query leaves unspecified.
              return _result;
          } finally {
              // The cursor is closed and the query released here, whether the mapping finished or
              // threw.
              _cursor.close();
              _statement.release();
          }
	}
	

	/**
	 * Returns the single due card with the smallest next_time across all cards, or null when none
	 * qualifies. It applies the same conditions as getNextReviewInBook but without the book
	 * filter.
	 */
	public final Card getNextReview(long s) {
// A row qualifies when 0 < next_time < s and is_memory = 1. Example: with s = 300 and cards at
// next_time 0, 120, 250 and 300, the card at 120 is returned. Raising s to 100 leaves no
// candidate, and the method returns null.
final String _sql = "SELECT * FROM cards WHERE next_time < ? AND next_time > 0 AND is_memory = 1 ORDER BY next_time ASC Limit 1";
        // One placeholder, the next_time bound, so the query is acquired with an argument count of
        // 1.
        final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
      int _argIndex = 1;
        // s is the only bound value; the comparison is strict, so a card whose next_time equals s
        // is not returned.
        _statement.bindLong(_argIndex, s);
        ((Database) database).checkAccess();
        final Cursor _cursor = AppHelpersKt.rawQuery((Database) database, _statement);
        try {
              final int _cursorIndexOftitle = AppHelpersKt.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOftext = AppHelpersKt.getColumnIndexOrThrow(_cursor, "text");
              final int _cursorIndexOftype = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOftypeAlias = AppHelpersKt.getColumnIndexOrThrow(_cursor, "type_alias");
              final int _cursorIndexOfid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfuuid = AppHelpersKt.getColumnIndexOrThrow(_cursor, "uuid");
              final int _cursorIndexOfcreated = AppHelpersKt.getColumnIndexOrThrow(_cursor, "created");
              final int _cursorIndexOftags = AppHelpersKt.getColumnIndexOrThrow(_cursor, "tags");
              final int _cursorIndexOfhash = AppHelpersKt.getColumnIndexOrThrow(_cursor, "hash");
              final int _cursorIndexOfisMemory = AppHelpersKt.getColumnIndexOrThrow(_cursor, "is_memory");
              final int _cursorIndexOfmemoryMode = AppHelpersKt.getColumnIndexOrThrow(_cursor, "memory_mode");
              final int _cursorIndexOffamiliarity = AppHelpersKt.getColumnIndexOrThrow(_cursor, "familiarity");
              final int _cursorIndexOflastTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "last_time");
              final int _cursorIndexOfnextTime = AppHelpersKt.getColumnIndexOrThrow(_cursor, "next_time");
              final int _cursorIndexOfsimple = AppHelpersKt.getColumnIndexOrThrow(_cursor, "simple");
              final int _cursorIndexOfgeneral = AppHelpersKt.getColumnIndexOrThrow(_cursor, "general");
              final int _cursorIndexOfdifficult = AppHelpersKt.getColumnIndexOrThrow(_cursor, "difficult");
              final int _cursorIndexOfagain = AppHelpersKt.getColumnIndexOrThrow(_cursor, "again");
              final int _cursorIndexOfincorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "incorrect");
              final int _cursorIndexOfcorrect = AppHelpersKt.getColumnIndexOrThrow(_cursor, "correct");
              final int _cursorIndexOfaccuracy = AppHelpersKt.getColumnIndexOrThrow(_cursor, "accuracy");
              final int _cursorIndexOfrecords = AppHelpersKt.getColumnIndexOrThrow(_cursor, "records");
              final int _cursorIndexOfstatus = AppHelpersKt.getColumnIndexOrThrow(_cursor, "status");
              final Card _result;
              // No qualifying row means moveToFirst fails and the method returns null.
              if (_cursor.moveToFirst()) {
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOftitle)) {
                      _tmpTitle = null;
                  } else {
                      _tmpTitle = _cursor.getString(_cursorIndexOftitle);
                  }
                  final String _tmpText;
                  if (_cursor.isNull(_cursorIndexOftext)) {
                      _tmpText = null;
                  } else {
                      _tmpText = _cursor.getString(_cursorIndexOftext);
                  }
                  final String _tmpType;
                  if (_cursor.isNull(_cursorIndexOftype)) {
                      _tmpType = null;
                  } else {
                      _tmpType = _cursor.getString(_cursorIndexOftype);
                  }
                  final String _tmpTypeAlias;
                  if (_cursor.isNull(_cursorIndexOftypeAlias)) {
                      _tmpTypeAlias = null;
                  } else {
                      _tmpTypeAlias = _cursor.getString(_cursorIndexOftypeAlias);
                  }
                  // The card is built only when a row exists; the remaining columns go through the
                  // same setters as in getAll.
                  _result = new Card(_tmpTitle,_tmpText,_tmpType,_tmpTypeAlias);
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfid);
                  _result.setId(_tmpId);
                  final String _tmpUuid;
                  if (_cursor.isNull(_cursorIndexOfuuid)) {
                      _tmpUuid = null;
                  } else {
                      _tmpUuid = _cursor.getString(_cursorIndexOfuuid);
                  }
                  _result.setUuid(_tmpUuid);
                  final long _tmpCreated;
                  _tmpCreated = _cursor.getLong(_cursorIndexOfcreated);
                  _result.setCreated(_tmpCreated);
                  final String _tmpTags;
                  if (_cursor.isNull(_cursorIndexOftags)) {
                      _tmpTags = null;
                  } else {
                      _tmpTags = _cursor.getString(_cursorIndexOftags);
                  }
                  _result.setTags(_tmpTags);
                  final String _tmpHash;
                  if (_cursor.isNull(_cursorIndexOfhash)) {
                      _tmpHash = null;
                  } else {
                      _tmpHash = _cursor.getString(_cursorIndexOfhash);
                  }
                  _result.setHash(_tmpHash);
                  final boolean _tmpIsMemory;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfisMemory);
                  _tmpIsMemory = _tmp != 0;
                  _result.setMemory(_tmpIsMemory);
                  final int _tmpMemoryMode;
                  _tmpMemoryMode = _cursor.getInt(_cursorIndexOfmemoryMode);
                  _result.setMemoryMode(_tmpMemoryMode);
                  final int _tmpFamiliarity;
                  _tmpFamiliarity = _cursor.getInt(_cursorIndexOffamiliarity);
                  _result.setFamiliarity(_tmpFamiliarity);
                  final long _tmpLastTime;
                  _tmpLastTime = _cursor.getLong(_cursorIndexOflastTime);
                  _result.setLastTime(_tmpLastTime);
                  final long _tmpNextTime;
                  _tmpNextTime = _cursor.getLong(_cursorIndexOfnextTime);
                  _result.setNextTime(_tmpNextTime);
                  final int _tmpSimple;
                  _tmpSimple = _cursor.getInt(_cursorIndexOfsimple);
                  _result.setSimple(_tmpSimple);
                  final int _tmpGeneral;
                  _tmpGeneral = _cursor.getInt(_cursorIndexOfgeneral);
                  _result.setGeneral(_tmpGeneral);
                  final int _tmpDifficult;
                  _tmpDifficult = _cursor.getInt(_cursorIndexOfdifficult);
                  _result.setDifficult(_tmpDifficult);
                  final int _tmpAgain;
                  _tmpAgain = _cursor.getInt(_cursorIndexOfagain);
                  _result.setAgain(_tmpAgain);
                  final int _tmpIncorrect;
                  _tmpIncorrect = _cursor.getInt(_cursorIndexOfincorrect);
                  _result.setIncorrect(_tmpIncorrect);
                  final int _tmpCorrect;
                  _tmpCorrect = _cursor.getInt(_cursorIndexOfcorrect);
                  _result.setCorrect(_tmpCorrect);
                  final double _tmpAccuracy;
                  _tmpAccuracy = _cursor.getDouble(_cursorIndexOfaccuracy);
                  _result.setAccuracy(_tmpAccuracy);
                  final String _tmpRecords;
                  if (_cursor.isNull(_cursorIndexOfrecords)) {
                      _tmpRecords = null;
                  } else {
                      _tmpRecords = _cursor.getString(_cursorIndexOfrecords);
                  }
                  _result.setRecords(_tmpRecords);
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfstatus);
                  _result.setStatus(_tmpStatus);
              } else {
                  // Null tells the caller that no card is due before s.
                  _result = null;
              }
              return _result;
          } finally {
              // The cursor is closed and then the query released, and this happens for both a
              // found card and a null result.
              _cursor.close();
              _statement.release();
          }
	}
}
