/*
 * Writes a copy of the exercise array through ExerciseCall with mode 0, run in a transaction by
 * Room's CoroutinesRoom.execute.
 */
package app.exercise

import app.book.SuspendTask
import app.book.awaitCall
import kotlin.coroutines.Continuation
import androidx.room.CoroutinesRoom
import app.provider.AppProvider
import app.data.dao.ExerciseCall
import cn.rendanix.app.data.entity.Exercise

class ExerciseCopyRoutine(
    private val exercise: Array<Exercise>,
    completion: Continuation<*>? = null,
) : SuspendTask() {
    override suspend fun run() = invoke()
    suspend operator fun invoke(
    ) {
        val dao = AppProvider.getDatabase().getDao()
        // copyOf is shallow: replacing elements in the caller's array afterwards does not reach
        // this write.
        CoroutinesRoom.execute(dao.database, true, ExerciseCall(dao, exercise.copyOf(), 0))
    }
}
