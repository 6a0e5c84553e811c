/*
 * Writes the exercise array through ExerciseCall with mode 2, run in a transaction by Room's
 * CoroutinesRoom.execute.
 */
package app.exercise

import app.book.SuspendTask
import app.book.awaitCall
import kotlin.coroutines.Continuation
import androidx.room.CoroutinesRoom
import app.data.dao.ExerciseCall
import app.provider.AppProvider
import cn.rendanix.app.data.entity.Exercise

class ExerciseSaveRoutine(
    private val block: Array<Exercise>,
    completion: Continuation<*>? = null,
) : SuspendTask() {
    override suspend fun run() = invoke()
    /**
     * Stores the edited exercises (the update branch of ExerciseCall).
     */
    suspend operator fun invoke() {
        val dao = AppProvider.getDatabase().getDao()
        // Unlike ExerciseCopyRoutine, the caller's array is passed without copyOf.
        CoroutinesRoom.execute(dao.database, true, ExerciseCall(dao, block, 2))
    }
}
