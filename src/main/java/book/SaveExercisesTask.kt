package book

import androidx.room.CoroutinesRoom
import app.book.SuspendTask
import app.data.dao.ExerciseCall
import app.provider.AppProvider
import cn.rendanix.app.data.entity.Exercise
import kotlin.coroutines.Continuation

/** Saves a book's exercises with the order the drag gave them (the update branch of ExerciseCall). */
class SaveExercisesTask(private val exercises: Array<Exercise>, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run() {
        val dao = AppProvider.getDatabase().getDao()
        CoroutinesRoom.execute(dao.database, true, ExerciseCall(dao, exercises, 2))
    }
}
