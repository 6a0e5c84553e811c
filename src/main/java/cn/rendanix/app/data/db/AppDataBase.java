/*
 * Declares each DAO getter as abstract for a subclass to supply, and adds alias methods that
 * return those same objects under other names or as access interfaces. Each alias only calls one
 * abstract getter, so with AppDataBase_Impl it returns the single lazily built instance that
 * getter caches.
 */
package cn.rendanix.app.data.db;

import app.invalidation.e0_2;

import app.dao.BookDao;
import app.dao.CardDao;
import app.dao.ChapterDao;
import app.dao.ExerciseDao;
import app.dao.MemoryDao;
import app.dao.NoteDao;
import app.dao.RecordDao;
import app.dao.RelationDao;
import app.dao.WrongDao;

import store.BookDataDao;
import app.data.dao.BookAccess;
import app.data.dao.BottomSheetInsetsListener;
import app.data.dao.ChapterAccess;
import app.data.dao.ExerciseAccess;
import app.data.dao.NodeAccess;
import store.ChapterDataDao;
import app.data.dao.Dao;
import app.data.dao.DaoHolder;
import app.data.dao.DaoRegistry;
import app.data.dao.DictionaryDao;
import app.data.dao.ExerciseDaos;
import app.data.dao.FragmentAnimationCanceller;
import app.data.dao.GroupDao;
import app.data.dao.MediaDao;
import store.NoteDataDao;
import app.data.dao.ResultPoster;
import app.data.dao.TaggedWrapper;

public abstract class AppDataBase extends e0_2 {

    /**
     * Static and public, so one slot is shared by every subclass and caller; this class never
     * assigns it.
     */
    public static AppDataBase instance;

    abstract public BookDao getBookDao();

    abstract public CardDao getCardDao();

    abstract public ChapterDao getChapterDao();

    abstract public ExerciseDao getExerciseDao();

    abstract public MemoryDao getMemoryDao() ;

    /**
     * Returns a NoteDao; getNoteDao below returns a different type, NoteDataDao, though the two
     * names differ by one letter.
     */
    abstract public NoteDao getNotesDao();

    abstract public RecordDao getRecordDao();

    abstract public RelationDao getRelationDao();

    abstract public WrongDao getWrongDao();

    abstract public ResultPoster getResultPoster();

    abstract public TaggedWrapper getTaggedWrapper();

    abstract public BookDataDao getBookDataDao() ;

    abstract public DaoHolder getDaoHolder();

    abstract public ChapterDataDao getChapterDataDao();

    abstract public DictionaryDao getDictionaryDao() ;

    /**
     * Its result also serves exerciseDao(), and it is a different object from the ones
     * getExerciseDao and getExerciseDaos return.
     */
    abstract public Dao getDao();

    abstract public GroupDao getGroupDao() ;

    abstract public MediaDao getMediaDao();

    abstract public BottomSheetInsetsListener getBottomSheetInsetsListener() ;

    abstract public DaoRegistry getDaoRegistry() ;

    abstract public ExerciseDaos getExerciseDaos();

    abstract public NoteDataDao getNoteDao() ;

    abstract public FragmentAnimationCanceller getFragmentAnimationCanceller() ;

    /** The cards DAO of the view models, under the name the card queries ask for it by. */
    public DaoHolder getCardDaoHolder() {
        return getDaoHolder();
    }

    /** The memory statistics DAO, under the name the memory queries ask for it by. */
    public BottomSheetInsetsListener getMemoryStatsDao() {
        return getBottomSheetInsetsListener();
    }

    /** The suspend and Flow DAOs of the view models. */
    public BookAccess bookDao() {
        return getBookDataDao();
    }

    /**
     * Same object as getChapterDataDao, typed as ChapterAccess.
     */
    public ChapterAccess chapterDao() {
        return getChapterDataDao();
    }

    public ExerciseAccess exerciseDao() {
        return getDao();
    }

    /**
     * Node access is served by the object getFragmentAnimationCanceller returns, typed here as
     * NodeAccess.
     */
    public NodeAccess nodeDao() {
        return getFragmentAnimationCanceller();
    }
}
