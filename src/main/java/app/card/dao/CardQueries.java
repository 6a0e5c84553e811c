/*
 * Gives coroutine callers the reads and writes on the cards table, all through one DaoHolder
 * fetched from the app database when the class first loads. A read binds its arguments into a
 * SqlQuery from SqlQuery.acquire, which takes the SQL and its count of parameters. It then runs
 * once through runCancellable with a new CancellationSignal, or comes back as a Flow from
 * createFlow with the table names it reads. A write builds a task object around the DaoHolder and
 * its data and runs it with runTransaction. Each task class is built with a distinct int code
 * beside its arguments.
 */
package app.card.dao;

import android.os.CancellationSignal;

import cn.rendanix.app.App;
import cn.rendanix.app.data.entity.Card;

import java.util.Arrays;
import java.util.List;

import app.data.dao.CardArrayCallable;
import app.data.dao.CardQuery;
import app.data.dao.CardUpdateTask;
import app.data.dao.CardWriteCallable;
import app.data.dao.CountCall;
import app.data.dao.DaoHolder;
import app.invalidation.Database;
import app.invalidation.SqlQuery;
import app.provider.AppProvider;
import app.query.BitmapBlurUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

public abstract class CardQueries {
    /**
     * Every method uses this field, and the static block sets it once, so the first use of the
     * class does the database lookup.
     */
    public static final DaoHolder cardDao;

    static {
        // Reading App.Companion makes sure the App class is initialized before
        // AppProvider.getDatabase is called.
        App.Companion.getClass();
        cardDao = AppProvider.getDatabase().getCardDaoHolder();
    }

    /**
     * The array is copied first, so later changes the caller makes to cardArr do not reach the
     * transaction. A null array throws NullPointerException here. An empty one still runs a
     * transaction. CardArrayCallable gets code 0 here and code 1 in upsertCards.
     */
    public static Object deleteCards(Card[] cardArr, Continuation continuation) {
        final Card[] cardArr2 = Arrays.copyOf(cardArr, cardArr.length);
        final DaoHolder daoHolder = cardDao;
        Object runTransaction = BitmapBlurUtils.runTransaction((Database) daoHolder.database, new CardArrayCallable(daoHolder, cardArr2, 0), continuation);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // runTransaction returns the COROUTINE_SUSPENDED marker when it suspends, and passing it
        // back lets the caller suspend as well. Any other result is dropped and Unit is returned.
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Binds id to the single ? at index 1 as a long and returns whatever runCancellable gives back
     * for CardQuery code 10, COROUTINE_SUSPENDED included.
     */
    public static Object fetchCardById(int id, Continuation continuation) {
        final DaoHolder daoHolder = cardDao;
        // getClass throws NullPointerException if cardDao is null, before a statement is acquired.
        daoHolder.getClass();
        SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE id =?", 1);
        statement.bindLong(1, id);
        // Each call gets its own CancellationSignal, so each query can be cancelled by itself.
        final CancellationSignal signal = new CancellationSignal();
        return BitmapBlurUtils.runCancellable((Database) daoHolder.database, signal, new CardQuery(daoHolder, statement, 10), continuation);
    }

    public static Object fetchAllCards(Continuation continuation) {
        DaoHolder daoHolder = cardDao;
        daoHolder.getClass();
        // No parameters, so the count is 0; ORDER BY id ASC returns the cards in ascending id
        // order.
        SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards ORDER BY id ASC", 0);
        final CancellationSignal signal = new CancellationSignal();
        return BitmapBlurUtils.runCancellable((Database) daoHolder.database, signal, new CardQuery(daoHolder, statement, 7), continuation);
    }

    public static Object fetchCardByHash(String cardHash, Continuation continuation) {
        DaoHolder daoHolder = cardDao;
        daoHolder.getClass();
        // In SQL, "hash = NULL" is never true, so a null cardHash is bound as NULL and matches no
        // row.
        SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE hash =?", 1);
        if (cardHash == null) {
            statement.bindNull(1);
        } else {
            // bindString takes the value first and the index second, the reverse of bindLong.
            statement.bindString(cardHash, 1);
        }
        final CancellationSignal signal = new CancellationSignal();
        return BitmapBlurUtils.runCancellable((Database) daoHolder.database, signal, new CardQuery(daoHolder, statement, 9), continuation);
    }

    /**
     * The list is passed without a copy, unlike the array methods. CardUpdateTask gets code 0 here
     * and code 1 in updateCardList.
     */
    public static Object insertCardList(List list, Continuation suspendLambda) {
        final DaoHolder daoHolder = cardDao;
        Object runTransaction = BitmapBlurUtils.runTransaction((Database) daoHolder.database, new CardUpdateTask(daoHolder, list, 0), suspendLambda);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Runs CountCall with the id and the value 1 as its transaction body.
     */
    public static Object resetCard(int id, Continuation continuation) {
        DaoHolder dailyDao = cardDao;
        Object runTransaction = BitmapBlurUtils.runTransaction((Database) dailyDao.database, new CountCall(id, 1, dailyDao), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * The id is bound once when the Flow is built, so the Flow always queries that same card.
     */
    public static Flow observeCardById(int cardId) {
        DaoHolder daoHolder = cardDao;
        daoHolder.getClass();
        SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE id = ?", 1);
        statement.bindLong(1, cardId);
        // createFlow is given only the cards table, the one table this query reads.
        return BitmapBlurUtils.createFlow((Database) daoHolder.database, new String[]{"cards"}, new CardQuery(daoHolder, statement, 6));
    }

    public static Object updateCardList(List list, Continuation continuation) {
        final DaoHolder daoHolder = cardDao;
        Object runTransaction = BitmapBlurUtils.runTransaction((Database) daoHolder.database, new CardUpdateTask(daoHolder, list, 1), continuation);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * The status is bound as a long; the rows come back in ascending id order.
     */
    public static Flow observeCardsByStatus(int status) {
        DaoHolder taggedWrapper = cardDao;
        taggedWrapper.getClass();
        SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE status = ? ORDER BY id ASC", 1);
        statement.bindLong(1, status);
        return BitmapBlurUtils.createFlow((Database) taggedWrapper.database, new String[]{"cards"}, new CardQuery(taggedWrapper, statement, 0));
    }

    public static Object upsertCards(Card[] cardArr, Continuation continuation) {
        final Card[] cardArr2 = Arrays.copyOf(cardArr, cardArr.length);
        final DaoHolder daoHolder = cardDao;
        Object runTransaction = BitmapBlurUtils.runTransaction((Database) daoHolder.database, new CardArrayCallable(daoHolder, cardArr2, 1), continuation);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }

    public static Flow observeMemoryCards() {
        DaoHolder taggedWrapper = cardDao;
        taggedWrapper.getClass();
        // status and is_memory are fixed in the SQL, so nothing is bound and the parameter count
        // is 0.
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM cards WHERE status = 1 AND is_memory = 1", 0);
        final Database database = (Database) taggedWrapper.database;
        final String[] tableNames = new String[1];
        tableNames[0] = "cards";
        return BitmapBlurUtils.createFlow(database, tableNames, new CardQuery(taggedWrapper, statement, 4));
    }

    /**
     * A single card is passed without a copy; CardWriteCallable runs with code 1.
     */
    public static Object upsertCard(Card card, Continuation continuation) {
        final DaoHolder daoHolder = cardDao;
        Object runTransaction = BitmapBlurUtils.runTransaction((Database) daoHolder.database, new CardWriteCallable(daoHolder, card, 1), continuation);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
