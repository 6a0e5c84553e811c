/*
 * Stores Wrong entries through a ResultPoster fetched from the app database when the class loads.
 * Its owner field is cast to Database for the transaction.
 */
package app.card.dao;

import cn.rendanix.app.App;
import cn.rendanix.app.data.entity.Wrong;

import java.util.Arrays;

import app.data.dao.DaoCall;
import app.data.dao.ResultPoster;
import app.invalidation.Database;
import app.provider.AppProvider;
import app.query.BitmapBlurUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class WrongWriter {
    public static final ResultPoster wrongWriter;

    static {
        App.Companion.getClass();
        wrongWriter = AppProvider.getDatabase().getResultPoster();
    }

    public static Object insertWrongs(Wrong[] wrongArr, Continuation continuation) {
        // The array is copied, then DaoCall code 12 runs with it in a transaction. A null array
        // throws NullPointerException here, and an empty one still starts a transaction.
        final Wrong[] wrongArr2 = Arrays.copyOf(wrongArr, wrongArr.length);
        final ResultPoster wrongDaoHolder = wrongWriter;
        Object runTransaction = BitmapBlurUtils.runTransaction((Database) wrongDaoHolder.owner, new DaoCall(wrongDaoHolder, 12, wrongArr2), continuation);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
