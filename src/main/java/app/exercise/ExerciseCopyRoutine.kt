package app.exercise

import app.card.dao.ExerciseDao
import app.data.dao.ExerciseCall
import cn.rendanix.app.data.entity.Exercise
import kotlinx.coroutines.withContext

class ExerciseCopyRoutine(
    private val exercise: Array<Exercise>,
) {
    suspend operator fun invoke(
    ) {
        val dao = ExerciseDao.dao
        // The task gets a shallow array copy, so later writes to exercise aren't seen.
        withContext(dao.context, ExerciseCall(dao, exercise.copyOf(), 0))
    }
}
