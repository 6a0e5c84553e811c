/*
 * Writes relation rows through a DaoRegistry fetched from the app database when the class loads.
 * Each method builds a task object and runs it in a transaction on the registry's database:
 * DaoCall with code 11 or 10, or RelationCall with code 1 or 0. It returns COROUTINE_SUSPENDED
 * while the transaction suspends and Unit otherwise. A single relation or a list goes in without a
 * copy; only the array form is copied first.
 */
package app.card.dao;

import cn.rendanix.app.App;
import cn.rendanix.app.data.entity.Relation;

import java.util.Arrays;
import java.util.List;

import app.book.RelationContentLoader;
import app.data.dao.DaoCall;
import app.data.dao.DaoRegistry;
import app.data.dao.RelationCall;
import app.provider.AppProvider;
import app.query.BitmapBlurUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class RelationWriter {
    public static final DaoRegistry relationWriter;

    static {
        App.Companion.getClass();
        relationWriter = AppProvider.getDatabase().getDaoRegistry();
    }

    /**
     * Deletes a single relation, so nothing is copied. The continuation parameter is typed
     * RelationContentLoader, so only that type can call this directly.
     */
    public static Object insertRelation(Relation relation, Continuation continuation) {
        DaoRegistry taggedWrapper = relationWriter;
        taggedWrapper.getClass();
        // DaoCall code 11 takes one Relation; insertRelations uses code 10 with an array.
        DaoCall daoCall = new DaoCall(taggedWrapper, 11, relation);
        Object runTransaction = BitmapBlurUtils.runTransaction(taggedWrapper.database, daoCall, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    public static Object insertRelationList(List list, Continuation continuation) {
        DaoRegistry incrementalDao = relationWriter;
        incrementalDao.getClass();
        // RelationCall code 1 gets the caller's list with no copy.
        RelationCall relationCall = new RelationCall(incrementalDao, list, 1);
        Object runTransaction = BitmapBlurUtils.runTransaction(incrementalDao.database, relationCall, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    public static Object insertRelations(Relation[] insertCallable, Continuation continuation) {
        // The copy keeps later changes to the caller's array out of the transaction; a null array
        // throws NullPointerException before any database work.
        final Relation[] relationArr = Arrays.copyOf(insertCallable, insertCallable.length);
        final DaoRegistry daoRegistry = relationWriter;
        daoRegistry.getClass();
        DaoCall insertCallable2 = new DaoCall(daoRegistry, 10, relationArr);
        Object runTransaction = BitmapBlurUtils.runTransaction(daoRegistry.database, insertCallable2, continuation);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Differs from insertRelationList only in the RelationCall code, 0 instead of 1.
     */
    public static Object replaceRelations(List list, Continuation continuation) {
        DaoRegistry incrementalDao = relationWriter;
        incrementalDao.getClass();
        RelationCall relationCall = new RelationCall(incrementalDao, list, 0);
        Object runTransaction = BitmapBlurUtils.runTransaction(incrementalDao.database, relationCall, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
