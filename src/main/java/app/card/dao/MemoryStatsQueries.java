/*
 * Runs the memory queries on the cards table through a BottomSheetInsetsListener fetched from the
 * app database when the class loads; its primary field is the Database used. A card counts as due
 * when status is 1, is_memory is 1 and next_time is 0. The counts come back as Flows from
 * createFlow, the due-card list comes once through runCancellable, and Memory rows are written in
 * transactions by DaoCall with codes 6 and 7.
 */
package app.card.dao;

import android.os.CancellationSignal;

import cn.rendanix.app.App;
import cn.rendanix.app.data.entity.Memory;

import java.util.Arrays;
import java.util.List;

import app.data.dao.BottomSheetInsetsListener;
import app.data.dao.CardQueryTask;
import app.data.dao.DaoCall;
import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.provider.AppProvider;
import app.query.BitmapBlurUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public abstract class MemoryStatsQueries {
    public static final BottomSheetInsetsListener memoryDao;

    static {
        // Reading App.Companion makes sure App is initialized before the database is fetched.
        App.Companion.getClass();
        memoryDao = AppProvider.getDatabase().getMemoryStatsDao();
    }

    public static Object fetchDueMemoryCards(Continuation continuation) {
        BottomSheetInsetsListener taggedWrapper = memoryDao;
        taggedWrapper.getClass();
        // Eleven named columns are selected instead of *, so CardQueryTask code 5 reads only these
        // fields of each due card.
        final SqlQuery statement = SqlQuery.acquire("SELECT  id, type, is_memory, memory_mode, familiarity, last_time, next_time, simple, general, difficult, again FROM cards WHERE status = 1 AND next_time = 0 AND is_memory = 1", 0);
        final CancellationSignal signal = new CancellationSignal();
        return BitmapBlurUtils.runCancellable((Database) taggedWrapper.primary, signal, new CardQueryTask(taggedWrapper, statement, 5), continuation);
    }

    public static Flow observeDueBookCount(int bookId) {
        BottomSheetInsetsListener taggedWrapper = memoryDao;
        taggedWrapper.getClass();
        // A card is in the book when relations has a row with cid equal to the card id, mid equal
        // to bookId and type 'BOOK'. Only due cards of that book are counted.
        final SqlQuery statement = SqlQuery.acquire("SELECT COUNT (id ) FROM cards WHERE status = 1 AND next_time = 0 AND is_memory = 1 AND id IN(SELECT cid FROM relations WHERE mid =? AND type = 'BOOK')", 1);
        statement.bindLong(1, bookId);
        final Database database = (Database) taggedWrapper.primary;
        CardQueryTask cardQueryTask = new CardQueryTask(taggedWrapper, statement, 3);
        // Both tables go to createFlow because the query reads both.
        String[] tableNames = new String[2];
        tableNames[0] = "cards";
        tableNames[1] = "relations";
        return BitmapBlurUtils.createFlow(database, tableNames, cardQueryTask);
    }

    public static Flow observeDueMemoryCount() {
        BottomSheetInsetsListener taggedWrapper = memoryDao;
        taggedWrapper.getClass();
        final SqlQuery statement = SqlQuery.acquire("SELECT COUNT (id ) FROM cards WHERE status = 1 AND next_time = 0 AND is_memory = 1", 0);
        final Database database = (Database) taggedWrapper.primary;
        final String[] tableNames = new String[1];
        tableNames[0] = "cards";
        return BitmapBlurUtils.createFlow(database, tableNames, new CardQueryTask(taggedWrapper, statement, 8));
    }

    public static Flow observeMemoryCardCount() {
        BottomSheetInsetsListener taggedWrapper = memoryDao;
        taggedWrapper.getClass();
        final SqlQuery statement = SqlQuery.acquire("SELECT COUNT (id ) FROM cards WHERE status = 1 AND is_memory = 1", 0);
        final Database database = (Database) taggedWrapper.primary;
        final String[] tableNames = new String[1];
        tableNames[0] = "cards";
        return BitmapBlurUtils.createFlow(database, tableNames, new CardQueryTask(taggedWrapper, statement, 7));
    }

    public static Flow observeUpcomingMemoryCount() {
        // The limit is the current time in milliseconds plus 60000, one minute ahead. At 1000000
        // ms it is 1060000, so memory cards with next_time above 0 and below 1060000 are counted.
        long nowInSeconds = System.currentTimeMillis() + 60000;
        BottomSheetInsetsListener taggedWrapper = memoryDao;
        taggedWrapper.getClass();
        final SqlQuery statement = SqlQuery.acquire("SELECT COUNT (id ) FROM cards WHERE status = 1 AND next_time < ? AND next_time > 0 AND is_memory = 1 ORDER BY next_time ASC", 1);
        // The limit is bound once when the Flow is built, so later emissions keep the same cutoff
        // and do not move forward with the clock.
        statement.bindLong(1, nowInSeconds);
        final Database database = (Database) taggedWrapper.primary;
        final String[] tableNames = new String[1];
        tableNames[0] = "cards";
        return BitmapBlurUtils.createFlow(database, tableNames, new CardQueryTask(taggedWrapper, statement, 9));
    }

    /**
     * The array is copied before it goes to DaoCall code 6, and a null array throws
     * NullPointerException here.
     */
    public static Object insertMemories(Memory[] memoryArr, Continuation continuation) {
        final Memory[] memoryArr2 = Arrays.copyOf(memoryArr, memoryArr.length);
        final BottomSheetInsetsListener bottomSheetInsetsListener = memoryDao;
        Object runTransaction = BitmapBlurUtils.runTransaction((Database) bottomSheetInsetsListener.primary, new DaoCall(bottomSheetInsetsListener, 6, memoryArr2), continuation);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * The list is handed to DaoCall code 7 without a copy.
     */
    public static Object insertMemoryList(List list, Continuation continuation) {
        final BottomSheetInsetsListener bottomSheetInsetsListener = memoryDao;
        Object runTransaction = BitmapBlurUtils.runTransaction((Database) bottomSheetInsetsListener.primary, new DaoCall(bottomSheetInsetsListener, 7, list), continuation);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
