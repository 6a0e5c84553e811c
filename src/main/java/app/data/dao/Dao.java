/*
 * Gives access to exercise data over one database object, where each public method wraps either a
 * SQL query or a write callable in a Room coroutine call. Reads pass false for the transaction
 * flag, and the one-shot reads also pass a fresh CancellationSignal. Writes pass true. The
 * adapters made in the constructor are reached by the write callables through this Dao's fields.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import app.invalidation.SqlQuery;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import cn.rendanix.app.data.entity.Exercise;

import java.util.List;


import app.work.InsertAdapter;

public final class Dao implements ExerciseAccess {
    public final k1.e0_2 database;
    public final InsertAdapter insertAdapter;
    public final ExerciseEntityAdapter deleteAdapter;
    public final ExerciseEntityAdapter updateAdapter;
    public final ExerciseCountStatement statement;

    /**
     * insertAdapter is used by DaoCall id 3 and ExerciseCall id 0. deleteAdapter is used by
     * ExerciseCall id 1, and updateAdapter by ExerciseCall id 2.
     */
    public Dao(k1.e0_2 database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 11);
        deleteAdapter = new ExerciseEntityAdapter(database, 0);
        updateAdapter = new ExerciseEntityAdapter(database, 1);
        statement = new ExerciseCountStatement(database, 0);
        new ExerciseCountStatement(database, 1);
    }

    @Override
    public final Object fetchExercises(int bookId, Continuation continuation) {
        // The acquire count of 1 matches the single ? in the SQL. ExerciseListQuery id 1 is the
        // one-shot read variant.
        SqlQuery query = SqlQuery.acquire("SELECT * FROM exercises WHERE book_id= ?", 1);
        query.bindLong(1, bookId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ExerciseListQuery(this, query, 1), continuation);
    }

    @Override
    public final Flow observeExercises(int bookId) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM exercises WHERE book_id= ?", 1);
        query.bindLong(1, bookId);
        // The flow is keyed to the "exercises" table name, so Room re-runs ExerciseListQuery id 0
        // whenever that table changes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"exercises"}, new ExerciseListQuery(this, query, 0));
    }

    @Override
    public final Object insertExercise(Exercise exercise, Continuation continuation) {
        // DaoCall id 3 routes to insertRow, which returns the row id from insertAdapter.m as a
        // Long.
        return CoroutinesRoom.execute(this.database, true, new DaoCall(this, 3, exercise), continuation);
    }

    /** The exercise with this row id, or null. */
    @Override
    public final Object fetchExercise(long rowId, Continuation continuation) {
        SqlQuery query = SqlQuery.acquire("SELECT * FROM exercises WHERE id = ? Limit 1", 1);
        query.bindLong(1, rowId);
        ExerciseListQuery read = new ExerciseListQuery(this, query, 1);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> {
            List exercises = read.queryExercises();
            // LIMIT 1 leaves at most one element, and an empty list means no exercise has that id,
            // so the result is null.
            return exercises.isEmpty() ? null : exercises.get(0);
        }, continuation);
    }

    @Override
    public final Object insertExercises(Exercise[] exercises, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ExerciseCall(this, exercises, 0), continuation);
    }

    @Override
    public final Object updateExercises(Exercise[] exercises, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ExerciseCall(this, exercises, 2), continuation);
    }
}
