/*
 * Inserts Dictionary rows through the app database's DictionaryDao, fetched once when the class
 * loads. It runs DictionaryInsertCallable with code 0 in a transaction on the dao's database.
 */
package app.card.dao;

import cn.rendanix.app.App;
import cn.rendanix.app.data.entity.Dictionary;

import java.util.Arrays;

import app.data.dao.DictionaryDao;
import app.data.dao.DictionaryInsertCallable;
import app.invalidation.Database;
import app.provider.AppProvider;
import app.query.BitmapBlurUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class DictionaryWriter {
    public static final DictionaryDao dictionaryDao;

    static {
        App.Companion.getClass();
        dictionaryDao = AppProvider.getDatabase().getDictionaryDao();
    }

    public static Object insertDictionaries(Dictionary[] dictionaryArr, Continuation continuation) {
        // The copy keeps later changes to the caller's array out of the transaction. A null array
        // throws NullPointerException here, before any database work.
        final Dictionary[] dictionaryArr2 = Arrays.copyOf(dictionaryArr, dictionaryArr.length);
        final DictionaryDao dictionaryDao2 = dictionaryDao;
        Object runTransaction = BitmapBlurUtils.runTransaction((Database) dictionaryDao2.database, new DictionaryInsertCallable(dictionaryDao2, dictionaryArr2, 0), continuation);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
