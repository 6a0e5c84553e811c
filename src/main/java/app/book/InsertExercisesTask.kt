/*
 * Takes the DAO from AppProvider's database, passes it and the exercises to ExerciseCall, and
 * suspends until CoroutinesRoom.execute has run that call with inTransaction set to true.
 */
package app.book

import kotlin.coroutines.Continuation

import app.provider.AppProvider
import app.data.dao.ExerciseCall
import cn.rendanix.app.data.entity.Exercise
import androidx.room.CoroutinesRoom

private suspend fun insertExercises(exercises: Array<Exercise>) {
    val dao = AppProvider.getDatabase().getDao()
    // Deletes the exercises (ExerciseCall's delete branch) inside a Room transaction
    CoroutinesRoom.execute(dao.database, true, ExerciseCall(dao, exercises, 1))
}

class InsertExercisesTask(private val exercises: Array<Exercise>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() = insertExercises(exercises)
}
