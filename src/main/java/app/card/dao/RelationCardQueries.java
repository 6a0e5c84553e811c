/*
 * Finds cards through the relations table. A card belongs to a book, exercise or chapter when
 * relations holds its id as cid, the owner's id as mid, and the matching type. Each query method
 * binds the owner id into a SqlQuery and hands it with a CardLoader to createFlow for a Flow, or
 * to runCancellable for a single result. The Database comes from the value field of the
 * TaggedWrapper fetched when the class loads. The last three methods forward to other queries
 * under other names.
 */
package app.card.dao;

import android.os.CancellationSignal;

import cn.rendanix.app.App;

import app.data.dao.TaggedWrapper;
import app.data.dao.CardLoader;
import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.provider.AppProvider;
import app.query.BitmapBlurUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class RelationCardQueries {
    public static final TaggedWrapper relationDao;

    static {
        App.Companion.getClass();
        relationDao = AppProvider.getDatabase().getTaggedWrapper();
    }

    public static Flow observeBookCards(int bookId) {
        TaggedWrapper taggedWrapper = relationDao;
        taggedWrapper.getClass();
        // Only cards with status 1 are returned, in ascending id order.
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE status = 1 AND id IN(SELECT cid FROM relations WHERE mid =? AND type ='BOOK') ORDER BY id ASC", 1);
        statement.bindLong(1, bookId);
        final Database database = (Database) taggedWrapper.value;
        CardLoader deletebookcards = new CardLoader(taggedWrapper, statement, 5);
        // Both tables go to createFlow because the query reads both.
        String[] tableNames = new String[2];
        tableNames[0] = "cards";
        tableNames[1] = "relations";
        return BitmapBlurUtils.createFlow(database, tableNames, deletebookcards);
    }

    public static Flow observeExerciseCards(int baseId) {
        TaggedWrapper taggedWrapper = relationDao;
        taggedWrapper.getClass();
        // Unlike the book queries there is no ORDER BY, so SQLite decides the row order.
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE status = 1 AND id in(SELECT cid FROM relations WHERE mid =? AND type ='EXERCISE')", 1);
        statement.bindLong(1, baseId);
        final Database database = (Database) taggedWrapper.value;
        CardLoader deletebookcards = new CardLoader(taggedWrapper, statement, 0);
        String[] tableNames = new String[2];
        tableNames[0] = "cards";
        tableNames[1] = "relations";
        return BitmapBlurUtils.createFlow(database, tableNames, deletebookcards);
    }

    /**
     * Same SQL as observeExerciseCards, run once with CardLoader code 1 instead of code 0.
     */
    public static Object fetchExerciseCards(int baseId, Continuation continuation) {
        TaggedWrapper taggedWrapper = relationDao;
        taggedWrapper.getClass();
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE status = 1 AND id in(SELECT cid FROM relations WHERE mid =? AND type ='EXERCISE')", 1);
        statement.bindLong(1, baseId);
        final CancellationSignal signal = new CancellationSignal();
        return BitmapBlurUtils.runCancellable((Database) taggedWrapper.value, signal, new CardLoader(taggedWrapper, statement, 1), continuation);
    }

    public static Flow observeChapterCards(int chapterId) {
        TaggedWrapper taggedWrapper = relationDao;
        taggedWrapper.getClass();
        // The same relations match with type 'CHAPTER', the chapterId bound as mid, and no ORDER
        // BY.
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE status = 1 AND id in(SELECT cid FROM relations WHERE mid =? AND type ='CHAPTER')", 1);
        statement.bindLong(1, chapterId);
        final Database database = (Database) taggedWrapper.value;
        CardLoader deletebookcards = new CardLoader(taggedWrapper, statement, 11);
        String[] tableNames = new String[2];
        tableNames[0] = "cards";
        tableNames[1] = "relations";
        return BitmapBlurUtils.createFlow(database, tableNames, deletebookcards);
    }

    /**
     * Same SQL as observeBookCards, run once with CardLoader code 2.
     */
    public static Object fetchBookCards(int bookId, Continuation continuation) {
        TaggedWrapper taggedWrapper = relationDao;
        taggedWrapper.getClass();
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE status = 1 AND id IN(SELECT cid FROM relations WHERE mid =? AND type ='BOOK') ORDER BY id ASC", 1);
        statement.bindLong(1, bookId);
        final CancellationSignal signal = new CancellationSignal();
        return BitmapBlurUtils.runCancellable((Database) taggedWrapper.value, signal, new CardLoader(taggedWrapper, statement, 2), continuation);
    }

    public static Flow observeMemoryBookCards(int bookId) {
        TaggedWrapper taggedWrapper = relationDao;
        taggedWrapper.getClass();
        // Adds is_memory = 1 to the book match, so only memory cards of the book come back, in no
        // set order.
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE status = 1 AND is_memory = 1 AND id IN(SELECT cid FROM relations WHERE mid =? AND type ='BOOK')", 1);
        statement.bindLong(1, bookId);
        final Database database = (Database) taggedWrapper.value;
        CardLoader deletebookcards = new CardLoader(taggedWrapper, statement, 7);
        String[] tableNames = new String[2];
        tableNames[0] = "cards";
        tableNames[1] = "relations";
        return BitmapBlurUtils.createFlow(database, tableNames, deletebookcards);
    }

    /** The chapters of the book, again after every change of the chapters table. */
    public static Flow queryChapters(int bookId) {
        // Forwards to the ChapterDao singleton; relationDao is not used here.
        return ChapterDao.INSTANCE.observeChapters(bookId);
    }

    /** The name the exercise screen observes its exercise's cards by. */
    public static Flow queryExerciseCards(int exerciseId) {
        // The exerciseId becomes the relations mid in observeExerciseCards.
        return observeExerciseCards(exerciseId);
    }

    /** The name the book-import screen observes the book's cards by (see observeBookCards). */
    public static Flow fetchBookCardsFlow(int bookId) {
        // Returns the same Flow as observeBookCards for the same bookId.
        return observeBookCards(bookId);
    }
}
