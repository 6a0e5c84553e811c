/*
 * Supplies the concrete database: it builds the SQLite open helper, names the tables whose changes
 * are tracked, declares no auto-migrations and no required converters, and lazily creates one
 * instance of each DAO. Every DAO getter follows the same double-checked pattern. A volatile field
 * is read without a lock, and only when it is null does the getter lock on this database, check
 * again and construct the DAO with this database as its argument. Each DAO is therefore built at
 * most once per database instance and then shared by all threads.
 */
package cn.rendanix.app.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.BookDao;
import app.dao.CardDao;
import app.dao.ChapterDao;
import app.dao.ExerciseDao;
import app.dao.MemoryDao;
import app.dao.NoteDao;
import app.dao.RecordDao;
import app.dao.RelationDao;
import app.dao.WrongDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.OpenHelperDelegate;

import store.BookDataDao;
import app.data.dao.BottomSheetInsetsListener;
import store.ChapterDataDao;
import app.data.dao.Dao;
import app.data.dao.DaoHolder;
import app.data.dao.DaoRegistry;
import app.data.dao.DictionaryDao;
import app.data.dao.ExerciseDaos;
import app.data.dao.FileUtils;
import app.data.dao.FragmentAnimationCanceller;
import app.data.dao.GroupDao;
import app.data.dao.MediaDao;
import store.NoteDataDao;
import app.data.dao.ResultPoster;
import app.data.dao.TaggedWrapper;

/**
 * The raw LinkedHashMap and Set types in the auto-migration methods below are what the unchecked
 * suppression covers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each field caches one DAO for its getter; volatile makes a DAO written inside the lock
  // visible, fully constructed, to threads that read it without locking.
  public volatile GroupDao _groupDao;

  public volatile CardDao _cardDao;

  public volatile BookDao _bookDao;

  public volatile NoteDao _notesDao;

  public volatile MemoryDao _memoryDao;

  public volatile WrongDao _wrongDao;

  public volatile ChapterDao _chapterDao;

  public volatile ExerciseDao _exerciseDao;

  public volatile RelationDao _relationDao;

  public volatile RecordDao _recordDao;

  public volatile DaoHolder _daoHolder;

  public volatile ResultPoster _resultPoster;

  public volatile BottomSheetInsetsListener _bottomSheetInsetsListener;

  public volatile ExerciseDaos _exerciseDaos;

  // Holds the NoteDataDao of getNoteDao, while _notesDao holds the NoteDao of getNotesDao.
  public volatile NoteDataDao _noteDaoData;

  public volatile DictionaryDao _dictionaryDao;

  public volatile MediaDao _mediaDao;

  public volatile FragmentAnimationCanceller _fragmentAnimationCanceller;

  public volatile BookDataDao _bookDataDao;

  public volatile TaggedWrapper _taggedWrapper;

  public volatile Dao _dao;

  public volatile ChapterDataDao _chapterDataDao;

  public volatile DaoRegistry _daoRegistry;

  // Builds the SQLite helper from the configuration; the helper factory in config, not this
  // method, chooses which SQLite implementation is created.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper runs the delegate's schema creation and checks, and compares the two hash
    // strings with the identity stored in the database file when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1), "982838af75d69bb8e755314a7a7e8cc5", "e686090f176b770006a5251ec27307e1");
    final Context _context = config.context;
    final String _name = config.name;
    // The database file name comes straight from config.name, and the callback is what ties the
    // schema checks to this database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped, so both maps start empty with capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these twelve tables are observed: a write to any of them notifies observers of that
    // table, while a table left off this list never triggers invalidation, so a new entity table
    // must be named here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cards","books","histories","records","notes","nodes","groups","dictionaries","medias","relations","exercises","chapters");
  }

  @Override
  public final List<Migration> getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations: the spec map is ignored and an empty list comes back.
    return Arrays.asList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Empty, so no auto-migration spec has to be supplied when the database is built.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each listed class maps to the converters it requires; all lists are empty, so none has to be
    // registered with the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DaoHolder.class, Collections.emptyList());
    _typeConvertersMap.put(ResultPoster.class, Collections.emptyList());
    _typeConvertersMap.put(BottomSheetInsetsListener.class, Collections.emptyList());
    _typeConvertersMap.put(FileUtils.class, Collections.emptyList());
    _typeConvertersMap.put(ExerciseDaos.class, Collections.emptyList());
    _typeConvertersMap.put(NoteDataDao.class, Collections.emptyList());
    _typeConvertersMap.put(DictionaryDao.class, Collections.emptyList());
    _typeConvertersMap.put(MediaDao.class, Collections.emptyList());
    _typeConvertersMap.put(FragmentAnimationCanceller.class, Collections.emptyList());
    _typeConvertersMap.put(BookDataDao.class, Collections.emptyList());
    _typeConvertersMap.put(TaggedWrapper.class, Collections.emptyList());
    _typeConvertersMap.put(Dao.class, Collections.emptyList());
    _typeConvertersMap.put(ChapterDataDao.class, Collections.emptyList());
    _typeConvertersMap.put(DaoRegistry.class, Collections.emptyList());
    _typeConvertersMap.put(GroupDao.class, Collections.emptyList());
    _typeConvertersMap.put(CardDao.class, Collections.emptyList());
    _typeConvertersMap.put(BookDao.class, Collections.emptyList());
    _typeConvertersMap.put(NoteDao.class, Collections.emptyList());
    _typeConvertersMap.put(MemoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(WrongDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChapterDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExerciseDao.class, Collections.emptyList());
    _typeConvertersMap.put(RelationDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ResultPoster getResultPoster() {
    // Fast path: once the field is set, it is read without taking the lock.
    if (_resultPoster != null) {
      return _resultPoster;
    } else {
      // Two threads may both find null above; the lock lets only the first construct, and the
      // second then sees the field set and returns that same object.
      synchronized(this) {
        if(_resultPoster == null) {
          _resultPoster = new ResultPoster(this);
        }
        // Returned inside the lock, so the caller gets either the object just stored or the one
        // another thread stored first.
        return _resultPoster;
      }
    }
  }

  @Override
  public RecordDao getRecordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      // Every DAO getter below follows the same pattern and locks the same monitor, this database,
      // so the first creation of different DAOs is serialized.
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao(this);
        }
        return _recordDao;
      }
    }
  }

  @Override
  public MemoryDao getMemoryDao() {
    if (_memoryDao != null) {
      return _memoryDao;
    } else {
      synchronized(this) {
        if(_memoryDao == null) {
          // Unlike the others, MemoryDao takes a second argument, 0, beside the database.
          _memoryDao = new MemoryDao(this, 0);
        }
        return _memoryDao;
      }
    }
  }

  @Override
  public DictionaryDao getDictionaryDao() {
    if (_dictionaryDao != null) {
      return _dictionaryDao;
    } else {
      synchronized(this) {
        if(_dictionaryDao == null) {
          _dictionaryDao = new DictionaryDao(this);
        }
        return _dictionaryDao;
      }
    }
  }

  @Override
  public ExerciseDaos getExerciseDaos() {
    if (_exerciseDaos != null) {
      return _exerciseDaos;
    } else {
      synchronized(this) {
        if(_exerciseDaos == null) {
          _exerciseDaos = new ExerciseDaos(this);
        }
        return _exerciseDaos;
      }
    }
  }

  @Override
  public MediaDao getMediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao(this);
        }
        return _mediaDao;
      }
    }
  }

  @Override
  public FragmentAnimationCanceller getFragmentAnimationCanceller() {
    if (_fragmentAnimationCanceller != null) {
      return _fragmentAnimationCanceller;
    } else {
      synchronized(this) {
        if(_fragmentAnimationCanceller == null) {
          // This instance is also what nodeDao() returns as NodeAccess.
          _fragmentAnimationCanceller = new FragmentAnimationCanceller(this);
        }
        return _fragmentAnimationCanceller;
      }
    }
  }

  @Override
  public DaoRegistry getDaoRegistry() {
    if (_daoRegistry != null) {
      return _daoRegistry;
    } else {
      synchronized(this) {
        if(_daoRegistry == null) {
          _daoRegistry = new DaoRegistry(this);
        }
        return _daoRegistry;
      }
    }
  }

  @Override
  public DaoHolder getDaoHolder() {
    if (_daoHolder != null) {
      return _daoHolder;
    } else {
      synchronized(this) {
        if(_daoHolder == null) {
          // This instance is also returned by getCardDaoHolder.
          _daoHolder = new DaoHolder(this);
        }
        return _daoHolder;
      }
    }
  }

  @Override
  public Dao getDao() {
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          // This instance backs exerciseDao() in AppDataBase; it is separate from _exerciseDao and
          // _exerciseDaos.
          _dao = new Dao(this);
        }
        return _dao;
      }
    }
  }

  @Override
  public CardDao getCardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          // CardDao is built from the database alone; callers of getCardDaoHolder reach the
          // DaoHolder instead, not this object.
          _cardDao = new CardDao(this);
        }
        return _cardDao;
      }
    }
  }

  @Override
  public ExerciseDao getExerciseDao() {
    if (_exerciseDao != null) {
      return _exerciseDao;
    } else {
      synchronized(this) {
        if(_exerciseDao == null) {
          _exerciseDao = new ExerciseDao(this);
        }
        return _exerciseDao;
      }
    }
  }

  @Override
  public ChapterDao getChapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao(this);
        }
        return _chapterDao;
      }
    }
  }

  @Override
  public BookDao getBookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          // BookDao here and the BookDataDao from getBookDataDao are separate objects cached in
          // separate fields.
          _bookDao = new BookDao(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public NoteDao getNotesDao() {
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        if(_notesDao == null) {
          _notesDao = new NoteDao(this);
        }
        return _notesDao;
      }
    }
  }

  @Override
  public RelationDao getRelationDao() {
    if (_relationDao != null) {
      return _relationDao;
    } else {
      synchronized(this) {
        if(_relationDao == null) {
          _relationDao = new RelationDao(this);
        }
        return _relationDao;
      }
    }
  }

  @Override
  public WrongDao getWrongDao() {
    if (_wrongDao != null) {
      return _wrongDao;
    } else {
      synchronized(this) {
        if(_wrongDao == null) {
          _wrongDao = new WrongDao(this);
        }
        return _wrongDao;
      }
    }
  }

  @Override
  public NoteDataDao getNoteDao() {
    if (_noteDaoData != null) {
      return _noteDaoData;
    } else {
      synchronized(this) {
        if(_noteDaoData == null) {
          // getNoteDao caches into _noteDaoData, while getNotesDao uses _notesDao, so the two
          // never share an instance.
          _noteDaoData = new NoteDataDao(this);
        }
        return _noteDaoData;
      }
    }
  }

  @Override
  public BookDataDao getBookDataDao() {
    if (_bookDataDao != null) {
      return _bookDataDao;
    } else {
      synchronized(this) {
        if(_bookDataDao == null) {
          // Also what bookDao() returns, typed as BookAccess.
          _bookDataDao = new BookDataDao(this);
        }
        return _bookDataDao;
      }
    }
  }

  @Override
  public ChapterDataDao getChapterDataDao() {
    if (_chapterDataDao != null) {
      return _chapterDataDao;
    } else {
      synchronized(this) {
        if(_chapterDataDao == null) {
          // Also what chapterDao() returns, typed as ChapterAccess.
          _chapterDataDao = new ChapterDataDao(this);
        }
        return _chapterDataDao;
      }
    }
  }

  @Override
  public BottomSheetInsetsListener getBottomSheetInsetsListener() {
    if (_bottomSheetInsetsListener != null) {
      return _bottomSheetInsetsListener;
    } else {
      synchronized(this) {
        if(_bottomSheetInsetsListener == null) {
          // Also returned by getMemoryStatsDao.
          _bottomSheetInsetsListener = new BottomSheetInsetsListener(this);
        }
        return _bottomSheetInsetsListener;
      }
    }
  }

  @Override
  public TaggedWrapper getTaggedWrapper() {
    if (_taggedWrapper != null) {
      return _taggedWrapper;
    } else {
      synchronized(this) {
        if(_taggedWrapper == null) {
          // The argument order differs from MemoryDao: the 0 comes first and the database second.
          _taggedWrapper = new TaggedWrapper(0, this);
        }
        return _taggedWrapper;
      }
    }
  }
}
