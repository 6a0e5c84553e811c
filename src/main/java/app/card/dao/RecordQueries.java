/*
 * Reads and writes the records table through an ExerciseDaos fetched from the app database when
 * the class loads. observeRecordByDate returns a Flow from createFlow over the records table. The
 * two writes run a task object in a transaction on the same database and return Unit, or
 * COROUTINE_SUSPENDED while the transaction suspends.
 */
package app.card.dao;

import cn.rendanix.app.App;
import cn.rendanix.app.data.entity.Record;

import java.util.Arrays;

import app.data.dao.ExerciseDaos;
import app.data.dao.IdLookupQuery;
import app.data.dao.RecordInsertCallable;
import app.data.dao.RecordQuery;
import app.invalidation.SqlQuery;
import app.provider.AppProvider;
import app.query.BitmapBlurUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public abstract class RecordQueries {
    public static final ExerciseDaos recordDao;

    static {
        App.Companion.getClass();
        recordDao = AppProvider.getDatabase().getExerciseDaos();
    }

    public static Flow observeRecordByDate(String date) {
        ExerciseDaos taggedWrapper = recordDao;
        taggedWrapper.getClass();
        // Limit 1 returns at most one record for the date, even if several rows share it.
        final SqlQuery statement = SqlQuery.acquire("SELECT * FROM records WHERE date = ? Limit 1", 1);
        // bindString takes the value first and the index second.
        statement.bindString(date, 1);
        final String[] tableNames = new String[1];
        tableNames[0] = "records";
        return BitmapBlurUtils.createFlow(taggedWrapper.database, tableNames, new RecordQuery(taggedWrapper, statement, 1));
    }

    public static Object upsertRecords(Record[] recordArr, Continuation continuation) {
        // The copy keeps later changes to the caller's array out of the transaction; a null array
        // throws NullPointerException here.
        final Record[] recordArr2 = Arrays.copyOf(recordArr, recordArr.length);
        final ExerciseDaos exerciseDaos = recordDao;
        exerciseDaos.getClass();
        // RecordInsertCallable runs with code 1 as the transaction body.
        RecordInsertCallable recordUpdateTask = new RecordInsertCallable(exerciseDaos, recordArr2, 1);
        Object runTransaction = BitmapBlurUtils.runTransaction(exerciseDaos.database, recordUpdateTask, continuation);
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        final Unit unit = Unit.INSTANCE;
        return unit;
    }

    public static Object updateRecord(int recordId, String name, Continuation continuation) {
        ExerciseDaos taggedWrapper = recordDao;
        taggedWrapper.getClass();
        // IdLookupQuery holds recordId and name and runs as the transaction body, so its work is
        // done inside runTransaction rather than as a read through createFlow.
        IdLookupQuery statement = new IdLookupQuery(taggedWrapper, recordId, name);
        Object runTransaction = BitmapBlurUtils.runTransaction(taggedWrapper.database, statement, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runTransaction == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
